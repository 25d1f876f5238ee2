// Stand-in for Minecraft's MutableComponent (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;
import net.minecraft.locale.*;

public class MutableComponent implements Component {
    public final String text;
    private final boolean translatable;
    public final List<ChatFormatting> styles = new ArrayList<>();
    MutableComponent(String text, boolean translatable) { this.text = text; this.translatable = translatable; }
    /**
     * Unlike Minecraft, no siblings are appended and no arguments are filled in.
     */
    public String getString() { return translatable ? Language.m_128107_().m_6834_(text) : text; }
    public MutableComponent m_130940_(ChatFormatting format) { styles.add(format); return this; }
    public String toString() { return getString(); }
}
