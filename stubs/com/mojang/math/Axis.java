// Stand-in for Minecraft's Axis (no registry serves it): plain, only what poison_dragons calls.
package com.mojang.math;

// The host returns org.joml.Quaternionf; JOML is not on this classpath, so the quaternion is a float[] {x, y, z, w}.
@FunctionalInterface
public interface Axis {
    Axis f_252529_ = a -> quat(1, 0, 0, a);
    Axis f_252436_ = a -> quat(0, 1, 0, a);
    float[] rotation(float radians);
    default float[] m_252977_(float degrees) { return rotation((float) Math.toRadians(degrees)); }
    private static float[] quat(float x, float y, float z, float radians) {
        float s = (float) Math.sin(radians / 2);
        return new float[]{x * s, y * s, z * s, (float) Math.cos(radians / 2)};
    }
}
