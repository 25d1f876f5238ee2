package com.fenvivo.poisondragons.world;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;

/**
 * Biome modifier of type poison_dragons:poison_dragon_spawns; it has no fields, since
 * PDWorldRegistry.addSpawns reads the biome list and weight from the configs.
 */
public record PDMobSpawnBiomeModifier() implements BiomeModifier {
    public static Codec<PDMobSpawnBiomeModifier> makeCodec() {
        return Codec.unit(PDMobSpawnBiomeModifier::new);
    }

    @Override
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        if (phase == Phase.ADD) {
            PDWorldRegistry.addSpawns(biome, builder);
        }
    }

    @Override
    public Codec<? extends BiomeModifier> codec() {
        return PDBiomeModifierSerializers.POISON_DRAGON_SPAWNS.get();
    }
}
