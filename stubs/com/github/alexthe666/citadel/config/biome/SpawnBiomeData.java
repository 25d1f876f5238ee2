// Stand-in for Citadel's SpawnBiomeData (no registry serves it): plain, only what poison_dragons calls.
package com.github.alexthe666.citadel.config.biome;
import java.util.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;
// A biome matches when every entry of one index group passes; a negated entry passes when it does not hit.
public class SpawnBiomeData {
    public record Entry(BiomeEntryType type, boolean negate, String value) {
        boolean test(Holder<Biome> biome, @Nullable ResourceLocation name) {
            boolean hit = type == BiomeEntryType.REGISTRY_NAME ? name != null && value.equals(name.toString())
                    : biome.m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(value)));
            return hit != negate;
        }
    }
    private List<List<Entry>> biomes = new ArrayList<>();
    public SpawnBiomeData addBiomeEntry(BiomeEntryType type, boolean negate, String value, int index) {
        while (biomes.size() <= index) biomes.add(new ArrayList<>());
        biomes.get(index).add(new Entry(type, negate, value));
        return this;
    }
    public boolean matches(Holder<Biome> biome, @Nullable ResourceLocation biomeName) {
        for (List<Entry> group : biomes) if (!group.isEmpty() && group.stream().allMatch(e -> e.test(biome, biomeName))) return true;
        return false;
    }
}
