// Stand-in for Minecraft's ParticleTypes (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123811_ = new SimpleParticleType();
    public static final SimpleParticleType f_123762_ = new SimpleParticleType();
}
