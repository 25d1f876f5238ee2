// Stand-in for Minecraft's BoundingBox (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.levelgen.structure;
public record BoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
}
