/*
 * Declares a feature with no configuration whose generation hook changes no blocks and returns
 * false, reporting that nothing was placed; PDWorldgen registers it as poison_dragon_cave and
 * PDWorldRegistry adds it underground.
 */
package com.fenvivo.poisondragons.world.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class PoisonDragonCaveFeature extends Feature<NoneFeatureConfiguration> {
    public PoisonDragonCaveFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        return false;
    }
}
