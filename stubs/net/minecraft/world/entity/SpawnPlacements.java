// Stand-in for Minecraft's SpawnPlacements (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;

public class SpawnPlacements {
    public static final Map<EntityType<?>, Data> DATA = new HashMap<>();

    public record Data(Heightmap.Types heightmap, Type placement, SpawnPredicate<?> predicate) {}

    /**
     * A second registration for a type overwrites the first here; Minecraft throws
     * IllegalStateException on a duplicate.
     */
    public static <T extends Entity> void m_21754_(EntityType<T> type, Type placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) { DATA.put(type, new Data(heightmap, placement, predicate)); }

    public enum Type { ON_GROUND, IN_WATER, NO_RESTRICTIONS }

    public interface SpawnPredicate<T extends Entity> { boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random); }
}
