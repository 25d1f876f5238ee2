// Stand-in for Minecraft's RandomSource (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    Random random();
    static RandomSource m_216335_(long seed) { Random r = new Random(seed); return () -> r; }
    static RandomSource m_216327_() { Random r = new Random(); return () -> r; }
    default int m_188503_(int bound) { return random().nextInt(bound); }
    default float m_188501_() { return random().nextFloat(); }
    default double m_188583_() { return random().nextGaussian(); }
    default boolean m_188499_() { return random().nextBoolean(); }
}
