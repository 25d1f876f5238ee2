// Stand-in for Minecraft's BlockEntityType (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.block.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
public class BlockEntityType<T extends BlockEntity> {
    private final BlockEntitySupplier<? extends T> factory;
    public final Set<Block> validBlocks;
    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) { this.factory = factory; this.validBlocks = validBlocks; }
    public boolean m_155262_(BlockState state) { return validBlocks.contains(state.m_60734_()); }
    public interface BlockEntitySupplier<T extends BlockEntity> { T m_155267_(BlockPos pos, BlockState state); }
    public static final class Builder<T extends BlockEntity> {
        private final BlockEntityType<T> type;
        private Builder(BlockEntityType<T> type) { this.type = type; }
        /**
         * Set.of throws on a repeated or null block, where Minecraft's builder drops duplicates.
         */
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... blocks) { return new Builder<>(new BlockEntityType<>(factory, Set.of(blocks))); }
        /**
         * The data type is ignored here; Minecraft keeps it.
         */
        public BlockEntityType<T> m_58966_(com.mojang.datafixers.types.Type<?> dataType) { return type; }
    }
}
