// Stand-in for Minecraft's ParticleOptions (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.core.particles;

public interface ParticleOptions {}
