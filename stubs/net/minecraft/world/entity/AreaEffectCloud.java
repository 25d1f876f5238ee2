// Stand-in for Minecraft's AreaEffectCloud (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.particles.*;
import net.minecraft.nbt.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.*;

// From tick 20 on, every 5 ticks gives its effects to each living entity within the radius (again after 20 ticks); gone after 20 + duration.
public class AreaEffectCloud extends Entity {
    public final List<MobEffectInstance> effects = new ArrayList<>();
    private final Map<Entity, Integer> victims = new HashMap<>();
    private int duration = 600;
    private float radius = 3.0F;
    private ParticleOptions particle;
    private LivingEntity owner;

    public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) { super(type, level); }
    public AreaEffectCloud(Level level, double x, double y, double z) { this(EntityType.f_20476_, level); m_6034_(x, y, z); }

    public void m_19734_(int duration) { this.duration = duration; }
    public int m_19748_() { return duration; }
    public void m_19712_(float radius) { this.radius = radius; }
    public float m_19743_() { return radius; }
    public void m_19724_(ParticleOptions particle) { this.particle = particle; }
    public void m_19716_(MobEffectInstance effect) { effects.add(effect); }
    public void m_19718_(LivingEntity owner) { this.owner = owner; }
    public LivingEntity m_19749_() { return owner; }
    public float m_20205_() { return radius * 2; }
    public float m_20206_() { return 0.5F; }

    public void m_8119_() {
        super.m_8119_();
        if (f_19797_ >= 20 + duration) m_146870_();
        if (m_213877_() || m_9236_().f_46443_ || f_19797_ < 20) return;
        victims.values().removeIf(t -> f_19797_ >= t);
        if (f_19797_ % 5 != 0) return;
        for (LivingEntity e : m_9236_().m_45976_(LivingEntity.class, m_20191_())) {
            double dx = e.m_20185_() - m_20185_(), dz = e.m_20189_() - m_20189_();
            if (victims.containsKey(e) || !e.m_5801_() || dx * dx + dz * dz > radius * radius) continue;
            victims.put(e, f_19797_ + 20);
            for (MobEffectInstance i : effects) e.m_147207_(new MobEffectInstance(i.m_19544_(), i.m_19557_(), i.m_19564_()), owner);
        }
    }

    protected void m_8097_() {}
    /**
     * Saving and loading do nothing here, whereas Minecraft stores the cloud's duration, radius,
     * effects and owner.
     */
    protected void m_7380_(CompoundTag tag) {}
    protected void m_7378_(CompoundTag tag) {}
}
