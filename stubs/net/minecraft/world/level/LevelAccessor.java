// Stand-in for Minecraft's LevelAccessor (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;
// BlockGetter, LevelReader, LevelWriter and EntityGetter folded in.
public interface LevelAccessor {
    BlockState m_8055_(BlockPos pos);
    boolean m_7731_(BlockPos pos, BlockState state, int flags);
    boolean m_7967_(Entity entity);
    BlockPos m_5452_(Heightmap.Types type, BlockPos pos);
}
