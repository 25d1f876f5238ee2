// Stand-in for Minecraft's Heightmap (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.levelgen;
import java.util.function.*;
import net.minecraft.world.level.block.state.*;
public class Heightmap {
    public enum Types {
        WORLD_SURFACE_WG(s -> !s.m_60795_()), MOTION_BLOCKING_NO_LEAVES(s -> !s.m_60795_() && s.m_60734_().hasCollision());
        private final Predicate<BlockState> counts;
        Types(Predicate<BlockState> counts) { this.counts = counts; }
        public boolean counts(BlockState state) { return counts.test(state); }
    }
}
