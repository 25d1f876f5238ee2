// Stand-in for Minecraft's PoseStack (no registry serves it): plain, only what poison_dragons calls.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

// A stack of poses, each a pose matrix and a normal matrix; each call post-multiplies the top one, as the host does.
public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose(new Matrix4f(), new Matrix3f())));
    public record Pose(Matrix4f m_252922_, Matrix3f m_252943_) { }
    public void m_85836_() { poses.push(new Pose(new Matrix4f(m_85850_().m_252922_()), new Matrix3f(m_85850_().m_252943_()))); }
    public void m_85849_() {
        if (poses.size() == 1) throw new IllegalStateException("popPose on an empty pose stack");
        poses.pop();
    }
    public Pose m_85850_() { return poses.peek(); }
    public void m_252880_(float x, float y, float z) { m_85850_().m_252922_().translate(x, y, z); }
    public void m_85841_(float x, float y, float z) {
        m_85850_().m_252922_().scale(x, y, z);
        m_85850_().m_252943_().scale(1 / x, 1 / y, 1 / z);
    }
    public void m_252781_(Quaternionf rotation) {
        m_85850_().m_252922_().rotate(rotation);
        m_85850_().m_252943_().rotate(rotation);
    }
}
