// Stand-in for Minecraft's Font (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client.gui;

import java.util.*;

public class Font {
    // Text drawn in the world (name tags).
    public final List<String> drawnInWorld = new ArrayList<>();
    // Advance of each glyph of the default font: 6 pixels, narrower for these.
    public int m_92895_(String text) {
        int w = 0;
        for (char c : text.toCharArray())
            w += "!',.:;i|".indexOf(c) >= 0 ? 2 : "`l".indexOf(c) >= 0 ? 3 : " I[]t\"()*{}".indexOf(c) >= 0 ? 4 : "<>fk".indexOf(c) >= 0 ? 5 : "@~".indexOf(c) >= 0 ? 7 : 6;
        return w;
    }
}
