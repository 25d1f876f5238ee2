// Stand-in for Minecraft's Projectile (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    /**
     * Holds the owner as a plain reference, unlike Minecraft, which keeps its UUID and saves it;
     * the empty save hooks below write and read nothing.
     */
    public void m_5602_(Entity owner) { this.owner = owner; }
    public Entity m_19749_() { return owner; }

    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult e) m_5790_(e);
        else if (result instanceof BlockHitResult b) m_8060_(b);
    }
    protected void m_5790_(EntityHitResult result) {}
    /**
     * Empty here; Minecraft's version passes the hit to the struck block's onProjectileHit.
     */
    protected void m_8060_(BlockHitResult result) {}

    // What this tick's motion runs into: the first solid block on the segment, or an entity other than the owner whose
    // box (grown by 0.3) the segment enters first.
    protected HitResult hitOnMove() {
        Vec3 from = m_20182_(), to = from.m_82549_(m_20184_());
        HitResult hit = m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        if (hit.m_6662_() != HitResult.Type.MISS) to = hit.m_82450_();
        Entity best = null;
        double bestT = 2;
        for (Entity e : m_9236_().m_6443_(Entity.class, new AABB(from.f_82479_, from.f_82480_, from.f_82481_, to.f_82479_, to.f_82480_, to.f_82481_).m_82400_(1), e -> e != owner && e.m_6087_())) {
            AABB b = e.m_20191_().m_82400_(0.3);
            double[] p = {from.f_82479_, from.f_82480_, from.f_82481_}, d = {to.f_82479_ - p[0], to.f_82480_ - p[1], to.f_82481_ - p[2]};
            double[] lo = {b.f_82288_, b.f_82289_, b.f_82290_}, hi = {b.f_82291_, b.f_82292_, b.f_82293_};
            double in = 0, out = 1;
            for (int i = 0; i < 3; i++) {
                double t1 = (lo[i] - p[i]) / d[i], t2 = (hi[i] - p[i]) / d[i];
                if (d[i] == 0) { t1 = p[i] < lo[i] || p[i] > hi[i] ? 2 : 0; t2 = t1 + 1; }
                in = Math.max(in, Math.min(t1, t2));
                out = Math.min(out, Math.max(t1, t2));
            }
            if (in <= out && in < bestT) { bestT = in; best = e; }
        }
        return best == null ? hit : new EntityHitResult(best, best.m_20182_());
    }

    // Forge posts ProjectileImpactEvent first; cancelling it skips onHit.
    protected void impact(HitResult hit) { if (!MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(this, hit))) m_6532_(hit); }

    protected void m_8097_() {}
    protected void m_7380_(CompoundTag tag) {}
    protected void m_7378_(CompoundTag tag) {}
}
