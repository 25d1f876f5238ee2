// Stand-in for Minecraft's ClientLevel (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() { super(true); }
    // tickEntities: the client's entities and block entities, once per client tick.
    public void m_104804_() { tick(); }
}
