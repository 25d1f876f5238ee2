// Stand-in for Minecraft's ConfiguredFeature (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.levelgen.feature;
import com.google.gson.*;
import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.feature.configurations.*;
import net.minecraftforge.registries.*;
public record ConfiguredFeature<FC extends FeatureConfiguration>(Feature<FC> feature, FC config) {
    // A configured_feature id or {"type": feature id, "config": what its codec reads}; writing is not modelled.
    public static final Codec<ConfiguredFeature<?>> CODEC = Codec.of(j -> j.isJsonPrimitive() ? ForgeRegistry.<ConfiguredFeature<?>>of(new ResourceLocation("worldgen/configured_feature")).getValue(new ResourceLocation(j.getAsString()))
            : of(ForgeRegistries.FEATURES.getValue(new ResourceLocation(j.getAsJsonObject().get("type").getAsString())), j.getAsJsonObject().get("config")), c -> { throw new UnsupportedOperationException(); });
    private static <FC extends FeatureConfiguration> ConfiguredFeature<FC> of(Feature<FC> f, JsonElement config) { return new ConfiguredFeature<>(f, f.codec.decode(config)); }
    public boolean place(WorldGenLevel level, RandomSource random, BlockPos pos) { return feature.m_142674_(new FeaturePlaceContext<>(level, random, pos, config)); }
}
