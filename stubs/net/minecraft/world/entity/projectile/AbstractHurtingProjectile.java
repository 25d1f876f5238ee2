// Stand-in for Minecraft's AbstractHurtingProjectile (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.particles.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

// Flies with a constant push (0.1 along the given direction) and 0.95 drag, no gravity, leaving a trail particle.
public abstract class AbstractHurtingProjectile extends Projectile {
    public double f_36813_, f_36814_, f_36815_; // xPower, yPower, zPower

    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) { super(type, level); }
    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, double x, double y, double z, double ax, double ay, double az, Level level) {
        this(type, level);
        m_6034_(x, y, z);
        double d = Math.sqrt(ax * ax + ay * ay + az * az);
        if (d != 0) { f_36813_ = ax / d * 0.1; f_36814_ = ay / d * 0.1; f_36815_ = az / d * 0.1; }
    }
    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter, double ax, double ay, double az, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), ax, ay, az, level);
        m_5602_(shooter);
        m_7678_(m_20185_(), m_20186_(), m_20189_(), shooter.m_146908_(), shooter.m_146909_());
    }

    protected ParticleOptions m_5967_() { return ParticleTypes.f_123762_; }

    public void m_8119_() {
        Entity owner = m_19749_();
        if (!m_9236_().f_46443_ && owner != null && owner.m_213877_()) { m_146870_(); return; }
        super.m_8119_();
        HitResult hit = hitOnMove();
        if (hit.m_6662_() != HitResult.Type.MISS) impact(hit);
        Vec3 v = m_20184_(), p = m_20182_().m_82549_(v);
        // Drag stays 0.95 here even in water, where Minecraft uses 0.8, and the projectile is not
        // set burning each tick as Minecraft's default does.
        m_20256_(v.m_82520_(f_36813_, f_36814_, f_36815_).m_82490_(0.95));
        m_9236_().m_7106_(m_5967_(), p.f_82479_, p.f_82480_ + 0.5, p.f_82481_, 0, 0, 0);
        m_6034_(p.f_82479_, p.f_82480_, p.f_82481_);
    }
}
