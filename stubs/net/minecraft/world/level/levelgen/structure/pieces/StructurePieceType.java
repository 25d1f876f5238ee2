// Stand-in for Minecraft's StructurePieceType (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.levelgen.structure.pieces;
import net.minecraft.nbt.*;
import net.minecraft.world.level.levelgen.structure.*;
@FunctionalInterface
public interface StructurePieceType {
    StructurePiece m_210069_(StructurePieceSerializationContext context, CompoundTag tag);
}
