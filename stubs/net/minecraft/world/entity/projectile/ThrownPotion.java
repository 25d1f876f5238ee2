// Stand-in for Minecraft's ThrownPotion (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

// A thrown splash potion (ThrowableItemProjectile folded in): 0.99 drag, 0.05 gravity. On impact (server) each living
// entity within 4 blocks gets the stack's effects scaled by distance (full for the one hit), then the potion is gone.
public class ThrownPotion extends Projectile {
    private ItemStack item = ItemStack.f_41583_;

    public ThrownPotion(EntityType<? extends ThrownPotion> type, Level level) { super(type, level); }

    public void m_37446_(ItemStack stack) { item = stack.m_41777_(); }
    public ItemStack m_7846_() { return item; }

    public void m_8119_() {
        super.m_8119_();
        HitResult hit = hitOnMove();
        if (hit.m_6662_() != HitResult.Type.MISS) impact(hit);
        Vec3 v = m_20184_();
        m_6034_(m_20185_() + v.f_82479_, m_20186_() + v.f_82480_, m_20189_() + v.f_82481_);
        m_20256_(v.m_82490_(0.99).m_82520_(0, -0.05, 0));
    }

    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (m_9236_().f_46443_) return;
        Object direct = result instanceof EntityHitResult e ? e.m_82443_() : null;
        for (LivingEntity e : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82377_(4, 2, 4))) {
            double d = m_20280_(e), scale = e == direct ? 1 : 1 - Math.sqrt(d) / 4;
            if (e.m_5801_() && d < 16) for (MobEffectInstance i : PotionUtils.m_43547_(item)) {
                int duration = (int) (scale * i.m_19557_() + 0.5);
                if (duration > 20) e.m_147207_(new MobEffectInstance(i.m_19544_(), duration, i.m_19564_()), m_19749_());
            }
        }
        m_146870_();
    }
}
