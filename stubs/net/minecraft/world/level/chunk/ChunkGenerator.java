// Stand-in for Minecraft's ChunkGenerator (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.chunk;
import com.google.gson.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.level.biome.*;
import net.minecraftforge.registries.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.structure.*;
// A chunk's structures in one biome, on demand: each set starts in every chunk (the mod's have spacing 1); its first structure
// runs if the biome is in its biome tag, at the surface, or 20 to 39 blocks below it underground.
public class ChunkGenerator {
    public static List<StructurePiece> generate(ServerLevel level, RandomSource random, int cx, int cz, Holder<Biome> biome) {
        List<StructurePiece> pieces = new ArrayList<>();
        for (JsonObject set : ForgeRegistry.<JsonObject>of(new ResourceLocation("worldgen/structure_set")).getValues()) {
            var s = ForgeRegistry.<Structure>of(new ResourceLocation("worldgen/structure")).getValue(new ResourceLocation(set.getAsJsonArray("structures").get(0).getAsJsonObject().get("structure").getAsString()));
            if (!biome.m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(s.settings.biomes().substring(1))))) continue;
            var pos = level.m_5452_(Heightmap.Types.WORLD_SURFACE_WG, new BlockPos(cx * 16 + 8, 0, cz * 16 + 8));
            var piece = s.generate(level, s.settings.step() == GenerationStep.Decoration.UNDERGROUND_STRUCTURES ? pos.m_7918_(0, -20 - random.m_188503_(20), 0) : pos, random);
            if (piece != null) pieces.add(piece);
        }
        return pieces;
    }
}
