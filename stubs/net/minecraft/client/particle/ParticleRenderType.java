// Stand-in for Minecraft's ParticleRenderType (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client.particle;

public interface ParticleRenderType {
    ParticleRenderType f_107433_ = new ParticleRenderType() {}, f_107434_ = new ParticleRenderType() {}; // CUSTOM, NO_RENDER
}
