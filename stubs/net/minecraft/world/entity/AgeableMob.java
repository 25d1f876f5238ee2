// Stand-in for Minecraft's AgeableMob (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.world.level.*;

// Age below 0: a baby growing up; above 0: an adult waiting to breed again. Both count towards 0 on the server.
public abstract class AgeableMob extends Mob {
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

    public int m_146764_() { return age; }
    public void m_146762_(int age) { this.age = age; }
    public boolean m_6162_() { return age < 0; }
    public void m_8107_() {
        super.m_8107_();
        if (!m_9236_().f_46443_ && m_6084_() && age != 0) age += age < 0 ? 1 : -1;
    }
    public void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128405_("Age", age); }
    public void m_7378_(CompoundTag tag) { super.m_7378_(tag); age = tag.m_128451_("Age"); }
}
