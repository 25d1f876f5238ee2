// Stand-in for Minecraft's VertexConsumer (no registry serves it): plain, only what poison_dragons calls.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    // vertex(x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz): what a model or particle emits.
    void m_5954_(float x, float y, float z, float r, float g, float b, float a, float u, float v, int overlay, int light, float nx, float ny, float nz);
}
