// Stand-in for Minecraft's ServerLevel (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.server.level;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
public class ServerLevel extends Level implements WorldGenLevel {
    public ServerLevel() {
        super(false);
    }
    public ServerLevel m_6018_() { return this; }
}
