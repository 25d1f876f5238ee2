// Stand-in for Minecraft's LocalPlayer (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.player.*;

public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level) { super(level); }
}
