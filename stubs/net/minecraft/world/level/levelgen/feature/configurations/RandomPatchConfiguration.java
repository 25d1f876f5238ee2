// Stand-in for Minecraft's RandomPatchConfiguration (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.levelgen.feature.configurations;
import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.placement.*;
public record RandomPatchConfiguration(int tries, int xzSpread, int ySpread, Holder<PlacedFeature> feature) implements FeatureConfiguration {
    public static final Codec<RandomPatchConfiguration> CODEC = Codec.of(j -> {
        var o = j.getAsJsonObject();
        // Every count is required; Minecraft defaults missing tries, xz_spread and y_spread.
        return new RandomPatchConfiguration(o.get("tries").getAsInt(), o.get("xz_spread").getAsInt(), o.get("y_spread").getAsInt(), PlacedFeature.f_191773_.decode(o.get("feature")));
    }, c -> { throw new UnsupportedOperationException(); });
}
