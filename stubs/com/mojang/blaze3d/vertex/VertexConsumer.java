// Stand-in for Minecraft's VertexConsumer (no registry serves it): plain, only what poison_dragons calls.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    // vertex(x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz): what a model emits.
    void m_5954_(float x, float y, float z, float r, float g, float b, float a, float u, float v, int overlay, int light, float nx, float ny, float nz);
    // vertex, uv, color and uv2 (light) set the next vertex's parts; endVertex adds it.
    VertexConsumer m_5483_(double x, double y, double z);
    VertexConsumer m_7421_(float u, float v);
    VertexConsumer m_85950_(float r, float g, float b, float a);
    VertexConsumer m_85969_(int light);
    void m_5752_();
}
