// Stand-in for Minecraft's BufferBuilder (no registry serves it): plain, only what poison_dragons calls.
package com.mojang.blaze3d.vertex;

import java.util.*;

// Records each vertex as {x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz}; as the host's, it takes vertices only between begin and end.
public class BufferBuilder implements VertexConsumer {
    public final List<float[]> vertices = new ArrayList<>();
    private final float[] next = new float[14];
    private boolean building;
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        if (building) throw new IllegalStateException("Already building!");
        building = true;
        vertices.clear();
    }
    // Stops building and hands over what was built.
    List<float[]> end() {
        if (!building) throw new IllegalStateException("Not building!");
        building = false;
        return List.copyOf(vertices);
    }
    private void add(float[] vertex) {
        if (!building) throw new IllegalStateException("Not building!");
        vertices.add(vertex);
    }
    @Override
    public void m_5954_(float x, float y, float z, float r, float g, float b, float a, float u, float v, int overlay, int light, float nx, float ny, float nz) {
        add(new float[]{x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz});
    }
    public VertexConsumer m_5483_(double x, double y, double z) { next[0] = (float) x; next[1] = (float) y; next[2] = (float) z; return this; }
    public VertexConsumer m_7421_(float u, float v) { next[7] = u; next[8] = v; return this; }
    public VertexConsumer m_85950_(float r, float g, float b, float a) { next[3] = r; next[4] = g; next[5] = b; next[6] = a; return this; }
    public VertexConsumer m_85969_(int light) { next[10] = light; return this; }
    public void m_5752_() { add(next.clone()); }
}
