// Stand-in for Minecraft's PlacedFeature (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.*;
import com.mojang.serialization.*;
import net.minecraft.core.registries.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

// A configured feature and its placement modifiers as written in JSON.
public record PlacedFeature(ConfiguredFeature<?> feature, JsonArray placement) {
    // CODEC: a placed feature id, bound to what the placed_feature registry holds under it (null until data is loaded), or one written inline.
    @SuppressWarnings("unchecked")
    public static final Codec<Holder<PlacedFeature>> f_191773_ = Codec.of(json -> {
        if (json instanceof JsonObject o) return new Holder.Reference<>(null, new PlacedFeature(ConfiguredFeature.CODEC.decode(o.get("feature")), o.getAsJsonArray("placement")));
        ResourceLocation id = new ResourceLocation(json.getAsString());
        return new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_256988_, id), ((ForgeRegistry<PlacedFeature>) ForgeRegistry.forKey(Registries.f_256988_)).getValue(id));
    }, h -> new JsonPrimitive(h.m_203543_().orElseThrow().m_135782_().toString()));
    // The modifiers the mod's data uses (block_predicate_filter: matching_blocks of one block), then the feature where they lead.
    public boolean place(WorldGenLevel level, RandomSource random, BlockPos pos) {
        for (JsonElement e : placement) switch (e.getAsJsonObject().get("type").getAsString()) {
            case "minecraft:in_square" -> pos = pos.m_7918_(random.m_188503_(16), 0, random.m_188503_(16));
            case "minecraft:heightmap" -> pos = level.m_5452_(Heightmap.Types.valueOf(e.getAsJsonObject().get("heightmap").getAsString()), pos);
            case "minecraft:block_predicate_filter" -> {
                if (!level.m_8055_(pos).m_60713_(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(e.getAsJsonObject().getAsJsonObject("predicate").get("blocks").getAsString())))) return false;
            }
            default -> throw new IllegalStateException("Placement modifier not modelled: " + e);
        }
        return feature.place(level, random, pos);
    }
}
