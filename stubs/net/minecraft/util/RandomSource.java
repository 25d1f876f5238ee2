// Stand-in for Minecraft's RandomSource (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216335_(long seed) { return of(new Random(seed)); }
    static RandomSource m_216327_() { return of(new Random()); }
    void m_188584_(long seed);
    long m_188505_();
    int m_188503_(int bound);
    float m_188501_();
    double m_188583_();
    boolean m_188499_();
    // Both factories draw from a java.util.Random.
    private static RandomSource of(Random random) {
        return new RandomSource() {
            public void m_188584_(long seed) { random.setSeed(seed); }
            public long m_188505_() { return random.nextLong(); }
            public int m_188503_(int bound) { return random.nextInt(bound); }
            public float m_188501_() { return random.nextFloat(); }
            public double m_188583_() { return random.nextGaussian(); }
            public boolean m_188499_() { return random.nextBoolean(); }
        };
    }
}
