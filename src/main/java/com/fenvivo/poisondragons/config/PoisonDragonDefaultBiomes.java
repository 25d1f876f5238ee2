/*
 * Holds the default biome list shared by all three poison dragon spawn entries: eight vanilla
 * biomes by registry name, plus two biome tags.
 */
package com.fenvivo.poisondragons.config;

import com.github.alexthe666.citadel.config.biome.BiomeEntryType;
import com.github.alexthe666.citadel.config.biome.SpawnBiomeData;

import net.minecraft.tags.BiomeTags;
import net.minecraftforge.common.Tags;

public final class PoisonDragonDefaultBiomes {
    /**
     * Entries are chained, each with the false flag and the next number from 0 to 9. The two tag
     * entries take their ids from the tag keys' locations, turned into strings.
     */
    public static final SpawnBiomeData POISON_DRAGON = new SpawnBiomeData()
            .addBiomeEntry(BiomeEntryType.REGISTRY_NAME, false, "minecraft:bamboo_jungle", 0)
            .addBiomeEntry(BiomeEntryType.REGISTRY_NAME, false, "minecraft:dark_forest", 1)
            .addBiomeEntry(BiomeEntryType.REGISTRY_NAME, false, "minecraft:jungle", 2)
            .addBiomeEntry(BiomeEntryType.REGISTRY_NAME, false, "minecraft:sparse_jungle", 3)
            .addBiomeEntry(BiomeEntryType.REGISTRY_NAME, false, "minecraft:mangrove_swamp", 4)
            .addBiomeEntry(BiomeEntryType.REGISTRY_NAME, false, "minecraft:mushroom_fields", 5)
            .addBiomeEntry(BiomeEntryType.REGISTRY_NAME, false, "minecraft:swamp", 6)
            .addBiomeEntry(BiomeEntryType.REGISTRY_NAME, false, "minecraft:lush_caves", 7)
            .addBiomeEntry(BiomeEntryType.BIOME_TAG, false, BiomeTags.f_207610_.f_203868_().toString(), 8)
            .addBiomeEntry(BiomeEntryType.BIOME_TAG, false, Tags.Biomes.IS_SWAMP.f_203868_().toString(), 9);

    private PoisonDragonDefaultBiomes() {}
}
