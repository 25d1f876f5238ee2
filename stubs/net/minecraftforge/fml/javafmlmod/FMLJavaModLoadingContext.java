// Stand-in for Forge's FMLJavaModLoadingContext (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.fml.javafmlmod;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
public class FMLJavaModLoadingContext extends ModLoadingContext {
    public FMLJavaModLoadingContext(String modId, IEventBus modBus) { super(modId, modBus); }
    public static FMLJavaModLoadingContext get() { return (FMLJavaModLoadingContext) ModLoadingContext.get(); }
    public IEventBus getModEventBus() { return modBus; }
}
