// Stand-in for Forge's ModifiableBiomeInfo (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.common.world;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.biome.*;
public class ModifiableBiomeInfo {
    // Every modifier in every phase, phases in order, as Forge does at server start (the stand-in biome starts with no spawns or features).
    public static BiomeInfo applyBiomeModifiers(Holder<Biome> biome, List<? extends BiomeModifier> modifiers) {
        BiomeInfo.Builder builder = new BiomeInfo.Builder();
        for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) for (BiomeModifier m : modifiers) m.modify(biome, phase, builder);
        return new BiomeInfo(builder.getGenerationSettings(), builder.getMobSpawnSettings());
    }
    public record BiomeInfo(BiomeGenerationSettingsBuilder generationSettings, MobSpawnSettingsBuilder mobSpawnSettings) {
        public static class Builder {
            private final BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder();
            private final MobSpawnSettingsBuilder spawns = new MobSpawnSettingsBuilder();
            public BiomeGenerationSettingsBuilder getGenerationSettings() { return generation; }
            public MobSpawnSettingsBuilder getMobSpawnSettings() { return spawns; }
        }
    }
}
