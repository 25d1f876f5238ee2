// Stand-in for Minecraft's PlacedFeature (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.registries.ForgeRegistry;

// What a placed feature places (its configuration and placement modifiers are not modelled).
public record PlacedFeature(Feature<?> feature) {
    // CODEC: a placed feature id, bound to what the placed_feature registry holds under it (null until data is loaded).
    @SuppressWarnings("unchecked")
    public static final Codec<Holder<PlacedFeature>> f_191773_ = Codec.of(json -> {
        ResourceLocation id = new ResourceLocation(json.getAsString());
        return new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_256988_, id), ((ForgeRegistry<PlacedFeature>) ForgeRegistry.forKey(Registries.f_256988_)).getValue(id));
    }, h -> new JsonPrimitive(h.m_203543_().orElseThrow().m_135782_().toString()));
}
