// Stand-in for Minecraft's Mth (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.util;

public class Mth {
    public static float m_14031_(float a) { return (float) Math.sin(a); }
    public static float m_14089_(float a) { return (float) Math.cos(a); }
}
