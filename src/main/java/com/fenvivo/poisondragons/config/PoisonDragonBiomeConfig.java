/*
 * Matches biomes against three named spawn lists, each a Citadel SpawnBiomeData under a string id.
 * The public entry fields pair each id with its defaults. On first use, a map of configured data
 * is built from those fields by reflection through SpawnBiomeConfig.create. test checks a biome
 * against an entry's configured data, and resolve turns an id string into one of the three
 * entries.
 */
package com.fenvivo.poisondragons.config;

import com.github.alexthe666.citadel.config.biome.SpawnBiomeConfig;
import com.github.alexthe666.citadel.config.biome.SpawnBiomeData;
import com.iafenvoy.iceandfire.IceAndFire;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public final class PoisonDragonBiomeConfig {
    public static final Map.Entry<String, SpawnBiomeData> poisonDragonBiomes = Map.entry("poison_dragons:poison_dragon_biomes", PoisonDragonDefaultBiomes.POISON_DRAGON);
    public static final Map.Entry<String, SpawnBiomeData> poisonDragonCaveBiomes = Map.entry("poison_dragons:poison_dragon_cave_biomes", PoisonDragonDefaultBiomes.POISON_DRAGON);
    public static final Map.Entry<String, SpawnBiomeData> toxicLilyBiomes = Map.entry("poison_dragons:toxic_lily_biomes", PoisonDragonDefaultBiomes.POISON_DRAGON);

    private PoisonDragonBiomeConfig() {}

    /**
     * Yields the key's location when the Either from m_203439_ holds a key, and null on its other
     * side, so matches may be given a null name.
     */
    private static ResourceLocation getBiomeName(Holder<Biome> biome) {
        return biome.m_203439_().map(ResourceKey::m_135782_, key -> null);
    }

    public static boolean test(Map.Entry<String, SpawnBiomeData> entry, Holder<Biome> biome) {
        // An id missing from the built map, as after a failed scan, has its data created again on
        // every call rather than cached.
        SpawnBiomeData configured = getBiomeConfigValues().get(entry.getKey());
        if (configured == null)
            configured = SpawnBiomeConfig.create(new ResourceLocation(entry.getKey()), entry.getValue());
        return configured.matches(biome, getBiomeName(biome));
    }

    /**
     * For example, "iceandfire:ice_dragon_cave_biomes" gives poisonDragonCaveBiomes, unknown ids
     * give null, and the toxic lily entry has no alias.
     */
    public static Map.Entry<String, SpawnBiomeData> resolve(final String name) {
        if (poisonDragonBiomes.getKey().equals(name))
            return poisonDragonBiomes;
        if (poisonDragonCaveBiomes.getKey().equals(name))
            return poisonDragonCaveBiomes;
        if (toxicLilyBiomes.getKey().equals(name))
            return toxicLilyBiomes;
        // Ice and Fire's own dragon biome keys map onto the poison dragon entries.
        return switch (name) {
            case "iceandfire:fire_dragon_biomes", "iceandfire:ice_dragon_biomes", "iceandfire:lightning_dragon_biomes" -> poisonDragonBiomes;
            case "iceandfire:fire_dragon_cave_biomes", "iceandfire:ice_dragon_cave_biomes", "iceandfire:lightning_dragon_cave_biomes" -> poisonDragonCaveBiomes;
            default -> null;
        };
    }

    private static Map<String, SpawnBiomeData> getBiomeConfigValues() {
        // The local class's static initializer runs once, when VALUES is first read, so the
        // reflective scan waits until the first test call.
        final class LazyInit {
            private static final Map<String, SpawnBiomeData> VALUES;

            static {
                List<Map.Entry<String, SpawnBiomeData>> entries = new ArrayList<>();
                try {
                    for (Field field : PoisonDragonBiomeConfig.class.getFields()) {
                        if (field.get(null) instanceof Map.Entry<?, ?> e) {
                            String key = (String) e.getKey();
                            SpawnBiomeData defaults = (SpawnBiomeData) e.getValue();
                            entries.add(Map.entry(key, SpawnBiomeConfig.create(new ResourceLocation(key), defaults)));
                        }
                    }
                } catch (Exception e) {
                    IceAndFire.LOGGER.warn("Encountered error building poison dragon biome config .json files");
                    e.printStackTrace();
                }
                // After an exception, the entries gathered so far still form the map.
                // Map.ofEntries rejects duplicate keys, so each entry needs its own id.
                VALUES = Map.ofEntries(entries.toArray(Map.Entry[]::new));
            }
        }
        return LazyInit.VALUES;
    }
}
