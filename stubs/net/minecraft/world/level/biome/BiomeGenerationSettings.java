// Stand-in for Minecraft's BiomeGenerationSettings (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.biome;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.placement.*;
public class BiomeGenerationSettings {
    // Forge's BiomeGenerationSettingsBuilder extends this; getFeatures(step) reads this map.
    public static class PlainBuilder {
        public final Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> features = new EnumMap<>(GenerationStep.Decoration.class);
    }
}
