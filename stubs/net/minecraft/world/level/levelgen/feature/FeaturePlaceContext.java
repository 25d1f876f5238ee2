// Stand-in for Minecraft's FeaturePlaceContext (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.levelgen.feature;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.feature.configurations.*;
// What chunk decoration hands Feature.m_142674_ (chunk generator and top feature not modelled).
public record FeaturePlaceContext<FC extends FeatureConfiguration>(WorldGenLevel m_159774_, RandomSource m_225041_, BlockPos m_159777_, FC m_159778_) {
}
