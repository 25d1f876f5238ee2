/*
 * A record biome modifier whose codec reads its list of placed features. In the ADD phase it turns
 * that list into a map and passes it to PDWorldRegistry.addFeatures, together with the biome and
 * builder. In other phases it does nothing.
 */
package com.fenvivo.poisondragons.world;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashMap;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;

/**
 * Biome modifier of type poison_dragons:poison_dragon_features. Its "features" list names the
 * placed features that PDWorldRegistry.addFeatures may add, keyed by their "namespace:path" id.
 */
public record PDFeatureBiomeModifier(List<Holder<PlacedFeature>> features) implements BiomeModifier {
    /**
     * Reads and writes a single "features" list of placed-feature holders and builds the record
     * from it.
     */
    public static Codec<PDFeatureBiomeModifier> makeCodec() {
        return RecordCodecBuilder.create(instance -> instance.group(
                PlacedFeature.f_191773_.listOf().fieldOf("features").forGetter(PDFeatureBiomeModifier::features)
        ).apply(instance, PDFeatureBiomeModifier::new));
    }

    @Override
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // Returning early outside ADD means addFeatures is called at most once per biome per
        // modification pass.
        if (phase != Phase.ADD) {
            return;
        }
        // A fresh map is built on each call, so nothing carries over between biomes.
        HashMap<String, Holder<PlacedFeature>> featureMap = new HashMap<>();
        for (Holder<PlacedFeature> feature : features) {
            // Holders whose m_203543_() is empty, such as features given inline, never enter the
            // map. If two holders have the same key, the later one wins.
            feature.m_203543_().ifPresent(key -> featureMap.put(key.m_135782_().toString(), feature));
        }
        PDWorldRegistry.addFeatures(biome, featureMap, builder);
    }

    @Override
    public Codec<? extends BiomeModifier> codec() {
        // The registry object must already be filled when this is called.
        return PDBiomeModifierSerializers.POISON_DRAGON_FEATURES.get();
    }
}
