// Stand-in for Minecraft's ParticleType (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {}
