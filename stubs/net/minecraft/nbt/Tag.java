// Stand-in for Minecraft's Tag (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.nbt;

// Serializable: in packets (FriendlyByteBuf) a tag travels Java-serialised.
public interface Tag extends java.io.Serializable {
    Tag m_6426_();
}
