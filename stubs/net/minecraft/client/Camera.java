// Stand-in for Minecraft's Camera (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    public Vec3 position = new Vec3(0, 0, 0);
    public Vec3 m_90583_() { return position; }
}
