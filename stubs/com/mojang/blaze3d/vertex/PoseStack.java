// Stand-in for Minecraft's PoseStack (no registry serves it): plain, only what poison_dragons calls.
package com.mojang.blaze3d.vertex;

import java.util.*;

// A stack of 4x4 row-major matrices (m[row * 4 + col]); each call post-multiplies the top one, as the host does.
public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();
    public PoseStack() { poses.push(new Pose(new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1})); }
    public static final class Pose {
        public final float[] pose;
        Pose(float[] pose) { this.pose = pose; }
        // Applies the matrix to a point.
        public float[] transform(float x, float y, float z) {
            float[] m = pose, r = new float[3];
            for (int i = 0; i < 3; i++) r[i] = m[i * 4] * x + m[i * 4 + 1] * y + m[i * 4 + 2] * z + m[i * 4 + 3];
            return r;
        }
    }
    public void m_85836_() { poses.push(new Pose(poses.peek().pose.clone())); }
    public void m_85849_() {
        if (poses.size() == 1) throw new IllegalStateException("popPose on an empty pose stack");
        poses.pop();
    }
    public Pose m_85850_() { return poses.peek(); }
    public void m_252880_(float x, float y, float z) { mul(new float[]{1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1}); }
    public void m_85841_(float x, float y, float z) { mul(new float[]{x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1}); }
    // mulPose with a unit quaternion {x, y, z, w} (com.mojang.math.Axis gives these).
    public void m_252781_(float[] q) {
        float x = q[0], y = q[1], z = q[2], w = q[3];
        mul(new float[]{1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0,
                2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0,
                2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0, 0, 0, 0, 1});
    }
    private void mul(float[] b) {
        float[] a = poses.peek().pose, r = new float[16];
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < 4; j++)
                for (int k = 0; k < 4; k++) r[i * 4 + j] += a[i * 4 + k] * b[k * 4 + j];
        System.arraycopy(r, 0, a, 0, 16);
    }
}
