// Stand-in for Minecraft's ParticleEngine (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.*;

public class ParticleEngine {
    public final List<Particle> particles = new ArrayList<>();
    public void m_107344_(Particle particle) { particles.add(particle); }
    public void m_107388_() {
        for (Particle p : List.copyOf(particles)) p.m_5989_();
        particles.removeIf(p -> !p.m_107276_());
    }
    // Hands each particle the shared builder; CUSTOM (the only type drawn here) begins and ends nothing, so such a particle draws its own pass.
    public void render(Camera camera, float partialTick) {
        for (Particle p : particles)
            if (p.m_7556_() != ParticleRenderType.f_107434_) p.m_5744_(Tesselator.m_85913_().m_85915_(), camera, partialTick);
    }
}
