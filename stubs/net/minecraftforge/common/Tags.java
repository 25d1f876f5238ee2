// Stand-in for Forge's Tags (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.common;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
public class Tags {
    public static class Biomes {
        public static final TagKey<Biome> IS_SWAMP = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge", "is_swamp"));
    }
}
