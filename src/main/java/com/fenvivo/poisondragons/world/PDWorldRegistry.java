/*
 * Applies the mod's biome changes for Forge biome modifiers: addFeatures adds placed features,
 * looked up by string id, to generation steps, and addSpawns adds a poison dragon spawn entry.
 * Both return at once while ENABLE_POISON_DRAGONS is off, and both decide each biome through
 * safelyTestBiome against the config's biome lists. The roost list drives the roost, the skeleton
 * feature and the spawn, while separate lists cover caves and toxic lilies.
 */
package com.fenvivo.poisondragons.world;

import com.github.alexthe666.citadel.config.biome.SpawnBiomeData;
import com.fenvivo.poisondragons.config.PoisonDragonBiomeConfig;
import com.fenvivo.poisondragons.config.PoisonDragonConfig;
import com.fenvivo.poisondragons.registry.PDEntities;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.ModifiableBiomeInfo;

public final class PDWorldRegistry {
    private PDWorldRegistry() {
    }

    /**
     * The three tests are independent, so a biome in several lists gets every matching feature,
     * each in its own decoration step.
     */
    public static void addFeatures(Holder<Biome> biomeReference, HashMap<String, Holder<PlacedFeature>> biomeFeatureMap, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        if (!PoisonDragonConfig.ENABLE_POISON_DRAGONS.get()) {
            return;
        }
        if (safelyTestBiome(PoisonDragonBiomeConfig.poisonDragonBiomes, biomeReference)) {
            addFeatureToBiome("poison_dragons:poison_dragon_roost", biomeFeatureMap, builder, GenerationStep.Decoration.SURFACE_STRUCTURES);
            addFeatureToBiome("poison_dragons:spawn_poison_dragon_skeleton", biomeFeatureMap, builder, GenerationStep.Decoration.SURFACE_STRUCTURES);
        }
        if (safelyTestBiome(PoisonDragonBiomeConfig.poisonDragonCaveBiomes, biomeReference)) {
            addFeatureToBiome("poison_dragons:poison_dragon_cave", biomeFeatureMap, builder, GenerationStep.Decoration.UNDERGROUND_STRUCTURES);
        }
        if (safelyTestBiome(PoisonDragonBiomeConfig.toxicLilyBiomes, biomeReference)) {
            addFeatureToBiome("poison_dragons:toxic_lily", biomeFeatureMap, builder, GenerationStep.Decoration.VEGETAL_DECORATION);
        }
    }

    public static void addSpawns(Holder<Biome> biomeReference, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        if (!PoisonDragonConfig.ENABLE_POISON_DRAGONS.get()) {
            return;
        }
        int spawnWeight = PoisonDragonConfig.SPAWN_WEIGHT.get();
        // A weight of 0 or less turns spawning off; a weight of 8 adds one entry of weight 8 whose
        // group size is fixed at exactly one dragon, minimum 1 and maximum 1.
        if (spawnWeight > 0 && safelyTestBiome(PoisonDragonBiomeConfig.poisonDragonBiomes, biomeReference)) {
            builder.getMobSpawnSettings().m_48376_(MobCategory.CREATURE,
                    new MobSpawnSettings.SpawnerData(PDEntities.POISON_DRAGON.get(), spawnWeight, 1, 1));
        }
    }

    private static void addFeatureToBiome(String resourceName, HashMap<String, Holder<PlacedFeature>> biomeFeatureMap, ModifiableBiomeInfo.BiomeInfo.Builder builder, GenerationStep.Decoration decoration) {
        // Ids missing from the map give null and are skipped, so an absent placed feature leaves
        // the biome unchanged instead of throwing.
        Holder<PlacedFeature> feature = biomeFeatureMap.get(resourceName);
        if (feature != null) {
            builder.getGenerationSettings().getFeatures(decoration).add(feature);
        }
    }

    /**
     * Any exception from the config test counts as no match, so a bad biome entry excludes that
     * biome rather than aborting biome modification.
     */
    private static boolean safelyTestBiome(Map.Entry<String, SpawnBiomeData> entry, Holder<Biome> biomeReference) {
        try {
            return PoisonDragonBiomeConfig.test(entry, biomeReference);
        } catch (Exception ignored) {
            return false;
        }
    }
}
