// Stand-in for Minecraft's Biomes (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.biome;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraftforge.common.*;
import net.minecraft.resources.*;
// Biome holders by id, in vanilla's is_jungle and Forge's is_swamp tags where they belong.
public class Biomes {
    public static final Map<ResourceLocation, Holder.Reference<Biome>> HOLDERS = new LinkedHashMap<>();
    static {
        for (String name : "plains desert dark_forest jungle bamboo_jungle sparse_jungle swamp mangrove_swamp mushroom_fields lush_caves".split(" ")) {
            Holder.Reference<Biome> holder = new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(name)), new Biome());
            if (name.endsWith("jungle")) holder.tags.add(BiomeTags.f_207610_);
            if (name.endsWith("swamp")) holder.tags.add(Tags.Biomes.IS_SWAMP);
            HOLDERS.put(new ResourceLocation(name), holder);
        }
    }
}
