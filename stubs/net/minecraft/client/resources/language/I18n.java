// Stand-in for Minecraft's I18n (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client.resources.language;

import java.util.*;
import net.minecraft.locale.*;

public class I18n {
    public static String m_118938_(String key, Object... args) {
        String format = Language.m_128107_().m_6834_(key);
        try {
            return String.format(format, args);
        } catch (IllegalFormatException e) { return "Format error: " + format; }
    }
}
