// Stand-in for Minecraft's Language (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.locale;

import java.util.*;

public class Language {
    private static final Language INSTANCE = new Language();
    // Minecraft's own en_us entries the mod's screens show.
    private final Map<String, String> entries = new HashMap<>(Map.of("container.inventory", "Inventory"));
    public static Language m_128107_() { return INSTANCE; }
    // Adds translations, e.g. those of assets/<ns>/lang/en_us.json.
    public static void load(Map<String, String> entries) { INSTANCE.entries.putAll(entries); }
    public String m_6834_(String key) { return entries.getOrDefault(key, key); }
}
