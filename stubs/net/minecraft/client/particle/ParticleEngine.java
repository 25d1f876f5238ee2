// Stand-in for Minecraft's ParticleEngine (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.*;

public class ParticleEngine {
    public final List<Particle> particles = new ArrayList<>();
    // What the last render() drew, one buffer per particle render type.
    public final Map<ParticleRenderType, BufferBuilder> rendered = new LinkedHashMap<>();
    public void m_107344_(Particle particle) { particles.add(particle); }
    public void m_107388_() {
        for (Particle p : List.copyOf(particles)) p.m_5989_();
        particles.removeIf(p -> !p.m_107276_());
    }
    public void render(Camera camera, float partialTick) {
        rendered.clear();
        for (Particle p : particles)
            if (p.m_7556_() != ParticleRenderType.f_107434_) p.m_5744_(rendered.computeIfAbsent(p.m_7556_(), t -> new BufferBuilder()), camera, partialTick);
    }
}
