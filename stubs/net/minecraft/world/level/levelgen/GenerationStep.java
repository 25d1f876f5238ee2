// Stand-in for Minecraft's GenerationStep (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.levelgen;
public class GenerationStep {
    public enum Decoration { UNDERGROUND_STRUCTURES, SURFACE_STRUCTURES, VEGETAL_DECORATION }
}
