// Stand-in for Minecraft's StructureType (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.levelgen.structure;
import com.mojang.serialization.Codec;
@FunctionalInterface
public interface StructureType<S extends Structure> {
    Codec<S> m_226879_();
}
