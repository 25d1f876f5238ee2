// Stand-in for Minecraft's FloatGoal (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

// Swims a mob in water upwards.
public class FloatGoal extends Goal {
    private final Mob mob;

    public FloatGoal(Mob mob) { this.mob = mob; }

    public boolean m_8036_() { return mob.m_20069_(); }
    public void m_8037_() { if (mob.m_217043_().m_188501_() < 0.8F) mob.m_20256_(mob.m_20184_().m_82520_(0, 0.04, 0)); }
}
