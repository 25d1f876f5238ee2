// Stand-in for Minecraft's SimpleParticleType (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {}
