// Stand-in for Minecraft's BoundingBox (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.levelgen.structure;
import net.minecraft.core.BlockPos;
public record BoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
    public boolean isInside(BlockPos p) {
        return p.m_123341_() >= minX && p.m_123341_() <= maxX && p.m_123342_() >= minY && p.m_123342_() <= maxY && p.m_123343_() >= minZ && p.m_123343_() <= maxZ;
    }
    public BlockPos getCenter() { return new BlockPos((minX + maxX) / 2, (minY + maxY) / 2, (minZ + maxZ) / 2); }
}
