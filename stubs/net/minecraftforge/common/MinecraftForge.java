// Stand-in for Forge's MinecraftForge (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.common;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new EventBus();
}
