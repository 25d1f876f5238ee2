// Stand-in for Minecraft's Structure (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.levelgen.structure;
import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import java.util.*;
import net.minecraft.world.level.levelgen.*;
// Finding and generating a structure is the subclass's job (the dragon mod's bases); this keeps the settings.
public abstract class Structure {
    public final StructureSettings settings;
    protected Structure(StructureSettings settings) { this.settings = settings; }
    public abstract StructureType<?> m_213658_();
    // One placement attempt at pos; the piece placed, or null.
    public abstract StructurePiece generate(net.minecraft.world.level.WorldGenLevel level, net.minecraft.core.BlockPos pos, net.minecraft.util.RandomSource random);
    public static <S extends Structure> RecordCodecBuilder<S, StructureSettings> m_226567_(RecordCodecBuilder.Instance<S> instance) {
        return StructureSettings.CODEC.forGetter(s -> s.settings);
    }
    // "biomes" is a biome tag or id as written in the structure JSON; "step" names the generation step.
    public record StructureSettings(String biomes, GenerationStep.Decoration step) {
        public static final MapCodec<StructureSettings> CODEC = MapCodec.of(
                json -> new StructureSettings(json.get("biomes").getAsString(), GenerationStep.Decoration.valueOf(json.get("step").getAsString().toUpperCase(Locale.ROOT))),
                (s, json) -> { json.addProperty("biomes", s.biomes); json.addProperty("step", s.step.name().toLowerCase(Locale.ROOT)); });
    }
}
