// Stand-in for Ice and Fire's EntityDragonEgg (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.entity;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
public abstract class EntityDragonEgg extends LivingEntity {
    public EntityDragonEgg(EntityType<? extends EntityDragonEgg> type, Level level) { super(type, level); }
    // Each server tick the egg checks its condition (the dragon type's business).
    public void m_8119_() { super.m_8119_(); if (!m_9236_().f_46443_) updateEggCondition(); }
    public abstract void updateEggCondition();
}
