// Stand-in for Forge's Tags (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.common;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.biome.*;
public class Tags {
    public static class Biomes {
        public static final TagKey<Biome> IS_SWAMP = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge", "is_swamp"));
    }
}
