// Stand-in for Minecraft's Biome (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.biome;
public final class Biome {
    // What Forge's biome modifiers made of it, set by the loader.
    public net.minecraftforge.common.world.ModifiableBiomeInfo.BiomeInfo info;
}
