// Stand-in for Minecraft's StructurePieceSerializationContext (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.levelgen.structure.pieces;
// Resource manager, registries and template manager are not modelled.
public record StructurePieceSerializationContext() {
}
