// Stand-in for Minecraft's BufferBuilder (no registry serves it): plain, only what poison_dragons calls.
package com.mojang.blaze3d.vertex;

import java.util.*;

// Records each vertex as {x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz}.
public class BufferBuilder implements VertexConsumer {
    public final List<float[]> vertices = new ArrayList<>();
    @Override
    public void m_5954_(float x, float y, float z, float r, float g, float b, float a, float u, float v, int overlay, int light, float nx, float ny, float nz) {
        vertices.add(new float[]{x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz});
    }
}
