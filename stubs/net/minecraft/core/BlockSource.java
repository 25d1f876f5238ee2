// Stand-in for Minecraft's BlockSource (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.core;

import net.minecraft.server.level.*;
import net.minecraft.world.level.block.state.*;
public interface BlockSource {
    BlockState m_6414_();
    BlockPos m_7961_();
    ServerLevel m_7727_();
}
