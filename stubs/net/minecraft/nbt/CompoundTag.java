// Stand-in for Minecraft's CompoundTag (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.nbt;

import java.util.*;

// Values kept as Byte/Integer/Float/Double/String/UUID/int[] or nested Tags; getters give 0/""/empty when absent or of another type.
public class CompoundTag implements Tag {
    final Map<String, Object> tags = new LinkedHashMap<>();
    private Number num(String key) { return tags.get(key) instanceof Number n ? n : 0; }
    public void m_128344_(String key, byte v) { tags.put(key, v); }
    public void m_128405_(String key, int v) { tags.put(key, v); }
    public void m_128350_(String key, float v) { tags.put(key, v); }
    public void m_128347_(String key, double v) { tags.put(key, v); }
    public void m_128359_(String key, String v) { tags.put(key, v); }
    public void m_128379_(String key, boolean v) { tags.put(key, (byte) (v ? 1 : 0)); }
    /**
     * Keeps the UUID object itself, whereas Minecraft stores it as an int array of four that
     * m_128465_ would return.
     */
    public void m_128362_(String key, UUID v) { tags.put(key, v); }
    /**
     * Returns the new tag, whereas Minecraft returns the key's previous tag, or null.
     */
    public Tag m_128365_(String key, Tag v) { tags.put(key, v); return v; }
    public void m_128385_(String key, int[] v) { tags.put(key, v.clone()); }
    public int[] m_128465_(String key) { return tags.get(key) instanceof int[] a ? a.clone() : new int[0]; }
    public byte m_128445_(String key) { return num(key).byteValue(); }
    public int m_128451_(String key) { return num(key).intValue(); }
    public float m_128457_(String key) { return num(key).floatValue(); }
    public double m_128459_(String key) { return num(key).doubleValue(); }
    public boolean m_128471_(String key) { return m_128445_(key) != 0; }
    public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; }
    public boolean m_128403_(String key) { return tags.get(key) instanceof UUID; }
    public UUID m_128342_(String key) { return (UUID) Objects.requireNonNull(tags.get(key), key); }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    /**
     * The type argument is ignored here, unlike Minecraft.
     */
    public ListTag m_128437_(String key, int type) { return tags.get(key) instanceof ListTag l ? l : new ListTag(); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public Set<String> m_128431_() { return tags.keySet(); }
    public CompoundTag m_6426_() {
        CompoundTag c = new CompoundTag();
        tags.forEach((k, v) -> c.tags.put(k, v instanceof Tag t ? t.m_6426_() : v instanceof int[] a ? a.clone() : v));
        return c;
    }
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    public int hashCode() { return tags.hashCode(); }
    public String toString() { return tags.toString(); }
}
