// Stand-in for Minecraft's Component (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.network.chat;

public interface Component {
    // The text as shown: a translatable component resolves its key through Language.
    String getString();
    static MutableComponent m_237115_(String key) { return new MutableComponent(key, true); }
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, false); }
}
