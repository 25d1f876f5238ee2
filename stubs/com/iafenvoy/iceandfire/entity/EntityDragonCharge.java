// Stand-in for Ice and Fire's EntityDragonCharge (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.entity;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
public abstract class EntityDragonCharge extends Fireball {
    public EntityDragonCharge(EntityType<? extends Fireball> type, Level level) { super(type, level); }
    public EntityDragonCharge(EntityType<? extends Fireball> type, Level level, double x, double y, double z, double accelX, double accelY, double accelZ) { super(type, x, y, z, accelX, accelY, accelZ, level); }
    public EntityDragonCharge(EntityType<? extends Fireball> type, Level level, EntityDragonBase dragon, double accelX, double accelY, double accelZ) { super(type, dragon, accelX, accelY, accelZ, level); }
    public abstract DamageSource causeDamage(@Nullable Entity shooter);
    public abstract void destroyArea(Level world, BlockPos pos, EntityDragonBase attacker);
    public abstract float getDamage();
    // Impact: the entity hit takes the charge's damage, the shooting dragon's charge works the area, and the charge is spent.
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (m_9236_().f_46443_) return;
        Entity shooter = m_19749_();
        if (result instanceof EntityHitResult hit) hit.m_82443_().m_6469_(causeDamage(shooter), getDamage());
        if (shooter instanceof EntityDragonBase dragon) destroyArea(m_9236_(), BlockPos.m_274446_(result.m_82450_()), dragon);
        m_146870_();
    }
}
