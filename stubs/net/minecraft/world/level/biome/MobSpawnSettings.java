// Stand-in for Minecraft's MobSpawnSettings (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.biome;
import java.util.*;
import net.minecraft.world.entity.*;
public class MobSpawnSettings {
    public record SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {}
    public static class Builder {
        public final Map<MobCategory, List<SpawnerData>> spawners = new HashMap<>();
        public Builder m_48376_(MobCategory category, SpawnerData data) {
            spawners.computeIfAbsent(category, c -> new ArrayList<>()).add(data);
            return this;
        }
    }
}
