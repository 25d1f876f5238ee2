// Stand-in for Minecraft's StructurePiece (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.levelgen.structure;
import net.minecraft.nbt.*;
import net.minecraft.world.level.levelgen.structure.pieces.*;
public abstract class StructurePiece {
    protected final StructurePieceType type;
    protected int genDepth;
    protected BoundingBox boundingBox;
    protected StructurePiece(StructurePieceType type, int genDepth, BoundingBox box) { this.type = type; this.genDepth = genDepth; boundingBox = box; }
    public StructurePiece(StructurePieceType type, CompoundTag tag) { this(type, tag.m_128451_("GD"), box(tag.m_128465_("BB"))); }
    private static BoundingBox box(int[] b) { return new BoundingBox(b[0], b[1], b[2], b[3], b[4], b[5]); }
    protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) {}
    // createTag: what a chunk save writes; the registered StructurePieceType reads it back.
    public final CompoundTag m_192646_(StructurePieceSerializationContext context) {
        CompoundTag tag = new CompoundTag();
        BoundingBox b = boundingBox;
        tag.m_128405_("GD", genDepth);
        tag.m_128385_("BB", new int[]{b.minX(), b.minY(), b.minZ(), b.maxX(), b.maxY(), b.maxZ()});
        m_183620_(context, tag);
        return tag;
    }
}
