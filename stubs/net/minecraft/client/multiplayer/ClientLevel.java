// Stand-in for Minecraft's ClientLevel (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public class ClientLevel extends Level {
    // Joining: the server sends its recipes, and the client reads them into its own manager.
    public ClientLevel() { super(true); ServerLevel.RECIPES.sendTo(recipeManager); }
    // tickEntities: the client's entities and block entities, once per client tick.
    public void m_104804_() { tick(); }
}
