// Stand-in for Minecraft's LookControl (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

// Turns the mob's head and pitch towards the wanted point for two ticks after each m_24950_, else the head back to the body.
public class LookControl {
    private final Mob mob;
    public Vec3 wanted;
    private float yMax, xMax;
    private int cooldown;

    public LookControl(Mob mob) { this.mob = mob; }

    public void m_24950_(double x, double y, double z, float yMax, float xMax) { wanted = new Vec3(x, y, z); this.yMax = yMax; this.xMax = xMax; cooldown = 2; }

    public void m_8128_() {
        if (cooldown > 0) {
            cooldown--;
            double dx = wanted.f_82479_ - mob.m_20185_(), dy = wanted.f_82480_ - mob.m_20186_() - mob.m_20192_(), dz = wanted.f_82481_ - mob.m_20189_();
            mob.f_20885_ = rotateTowards(mob.f_20885_, (float) Math.toDegrees(Math.atan2(dz, dx)) - 90, yMax);
            mob.m_146926_(rotateTowards(mob.m_146909_(), (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))), xMax));
        } else mob.f_20885_ = rotateTowards(mob.f_20885_, mob.f_20883_, 10);
    }

    public static float rotateTowards(float from, float to, float max) { return from + Math.max(-max, Math.min(max, ((to - from) % 360 + 540) % 360 - 180)); }
}
