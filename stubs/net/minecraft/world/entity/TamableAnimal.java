// Stand-in for Minecraft's TamableAnimal (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.level.*;

public abstract class TamableAnimal extends Animal {
    private boolean tame;
    private UUID owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public boolean m_21824_() { return tame; }
    public void m_7105_(boolean tame) { this.tame = tame; }
    public UUID m_21805_() { return owner; }
    public void m_21816_(UUID owner) { this.owner = owner; }
    public boolean m_21830_(LivingEntity e) { return owner != null && owner.equals(e.m_20148_()); }
    /**
     * Only the owner counts as an ally here; Minecraft also treats anyone the present owner is
     * allied to as allied.
     */
    public boolean m_7307_(Entity e) { return tame && owner != null && owner.equals(e.m_20148_()) || super.m_7307_(e); }
    public void m_7380_(CompoundTag tag) { super.m_7380_(tag); if (owner != null) tag.m_128362_("Owner", owner); }
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128403_("Owner")) { owner = tag.m_128342_("Owner"); tame = true; }
    }
}
