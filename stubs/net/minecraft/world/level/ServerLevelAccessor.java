// Stand-in for Minecraft's ServerLevelAccessor (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level;
import net.minecraft.server.level.ServerLevel;
public interface ServerLevelAccessor extends LevelAccessor {
    ServerLevel m_6018_();
}
