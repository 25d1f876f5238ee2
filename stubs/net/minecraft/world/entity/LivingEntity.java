// Stand-in for Minecraft's LivingEntity (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final ItemStack[] lastEquipment = new ItemStack[6];
    private float health;
    protected float f_20898_; // lastHurt
    private DamageSource lastSource;
    public float f_20883_, f_20885_, f_20921_; // yBodyRot, yHeadRot, attackAnim
    public int f_20919_, f_20913_; // deathTime, swingTime
    public boolean f_20911_; // swinging

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        DefaultAttributes.m_22297_(type).instances.forEach((a, v) -> attributes.put(a, new AttributeInstance(a, v)));
        health = m_21233_();
        Arrays.fill(lastEquipment, ItemStack.f_41583_);
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
    }

    /**
     * Empty here; Minecraft's LivingEntity defines its synched data here, health among it, which
     * this stub keeps in a plain field instead.
     */
    protected void m_8097_() {}

    public AttributeInstance m_21051_(Attribute a) { return attributes.get(a); }
    public double m_21133_(Attribute a) {
        if (!attributes.containsKey(a)) throw new IllegalArgumentException("Can't find attribute " + a.m_22087_());
        return attributes.get(a).m_22135_();
    }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public float m_21223_() { return health; }
    public void m_21153_(float h) { health = Math.max(0, Math.min(h, m_21233_())); }
    public boolean m_21224_() { return health <= 0; }
    public boolean m_6084_() { return !m_213877_() && health > 0; }
    public boolean m_6087_() { return !m_213877_(); }
    public boolean m_6094_() { return m_6084_(); }
    public float m_6134_() { return m_6162_() ? 0.5F : 1.0F; }
    public boolean m_6162_() { return false; }
    private BlockPos sleepingPos;
    public boolean m_5803_() { return sleepingPos != null; }
    /**
     * This only records the position; Minecraft also sets the sleeping pose, moves the entity onto
     * the bed and stops its motion.
     */
    public void m_5802_(BlockPos pos) { sleepingPos = pos; } // startSleeping
    protected boolean m_6125_() { return !m_6162_(); }

    // A stronger or longer instance of an effect replaces the one held.
    public boolean m_7292_(MobEffectInstance e) { return m_147207_(e, null); }
    /**
     * Minecraft merges a new instance into the held one and runs the effect-added hooks; this stub
     * swaps the instance in and runs none.
     */
    public boolean m_147207_(MobEffectInstance e, Entity source) {
        MobEffectInstance old = effects.get(e.m_19544_());
        if (!m_7301_(e) || old != null && (e.m_19564_() < old.m_19564_() || e.m_19564_() == old.m_19564_() && e.m_19557_() <= old.m_19557_())) return false;
        effects.put(e.m_19544_(), e);
        return true;
    }
    /**
     * Always true in this stub; Minecraft refuses some effects, such as poison and regeneration
     * for undead mobs.
     */
    public boolean m_7301_(MobEffectInstance e) { return true; }
    public boolean m_5801_() { return !m_21224_(); }
    public boolean m_21195_(MobEffect e) { return effects.remove(e) != null; }
    public MobEffectInstance m_21124_(MobEffect e) { return effects.get(e); }

    public abstract Iterable<ItemStack> m_6168_();
    public abstract ItemStack m_6844_(EquipmentSlot slot);
    public abstract void m_8061_(EquipmentSlot slot, ItemStack stack);
    public abstract HumanoidArm m_5737_();
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    // detectEquipmentUpdates: a changed slot swaps the old item's attribute modifiers for the new one's.
    protected void m_21319_() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack now = m_6844_(slot), was = lastEquipment[slot.ordinal()];
            if (ItemStack.m_41728_(now, was)) continue;
            was.m_41638_(slot).forEach((a, m) -> { if (m_21051_(a) != null) m_21051_(a).m_22130_(m); });
            now.m_41638_(slot).forEach((a, m) -> { if (m_21051_(a) != null) m_21051_(a).m_22118_(m); });
            lastEquipment[slot.ordinal()] = now.m_41777_();
        }
    }

    // hurt: within 10 ticks of a hit only the excess over the last damage counts (and no sound).
    public boolean m_6469_(DamageSource source, float amount) {
        // No armor or effect reduction, Forge hurt events, knockback or death handling run here,
        // unlike Minecraft, so the amount comes straight off health.
        if (m_6673_(source) || m_9236_().f_46443_ || m_21224_()) return false;
        boolean full = f_19802_ <= 10;
        if (!full && amount <= f_20898_) return false;
        m_21153_(health - (full ? amount : amount - f_20898_));
        lastSource = source;
        if (full) { f_20898_ = amount; f_19802_ = 20; }
        SoundEvent sound = m_21224_() ? m_5592_() : m_7975_(source);
        if (full && sound != null) m_5496_(sound, m_6121_(), m_6100_());
        return true;
    }
    public DamageSource m_21225_() { return lastSource; }
    protected void m_6153_() { if (++f_20919_ >= 20 && !m_9236_().f_46443_) m_142687_(RemovalReason.KILLED); }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    protected float m_6121_() { return 1.0F; }
    public float m_6100_() { return (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + (m_6162_() ? 1.5F : 1.0F); }

    public void m_147240_(double strength, double x, double z) {
        AttributeInstance r = m_21051_(Attributes.f_22278_);
        strength *= 1.0 - (r == null ? 0 : r.m_22135_());
        double l = Math.sqrt(x * x + z * z), k = l < 1.0E-4 ? 0 : strength / l;
        Vec3 v = m_20184_();
        if (strength > 0) m_20256_(new Vec3(v.f_82479_ / 2 - x * k, m_20096_() ? Math.min(0.4, v.f_82480_ / 2 + strength) : v.f_82480_, v.f_82481_ / 2 - z * k));
    }

    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
        super.m_8119_();
        m_21319_();
        m_8107_();
    }
    public void m_6075_() {
        super.m_6075_();
        effects.values().removeIf(e -> !e.m_19552_(this, null));
        if (m_21224_()) m_6153_();
    }
    // aiStep: swing progress, the server's AI, motion with gravity (landing on the first non-air block), pushing.
    public void m_8107_() {
        if (f_20911_ && ++f_20913_ >= 6) f_20911_ = false;
        if (!f_20911_) f_20913_ = 0;
        f_20921_ = f_20913_ / 6.0F;
        if (!m_9236_().f_46443_ && !m_21224_()) m_6140_();
        // Unlike Minecraft, no block collision happens beyond the landing check below, and the
        // drag ignores block friction.
        Vec3 v = m_20184_();
        double nx = m_20185_() + v.f_82479_, ny = m_20186_() + v.f_82480_, nz = m_20189_() + v.f_82481_, vy = v.f_82480_;
        BlockPos feet = BlockPos.m_274561_(nx, ny - 1.0E-4, nz);
        boolean ground = vy <= 0 && !m_9236_().m_8055_(feet).m_60795_();
        if (ground) { ny = feet.m_123342_() + 1; vy = 0; } else if (!m_20068_()) vy -= 0.08;
        m_6034_(nx, ny, nz);
        m_6853_(ground);
        m_20256_(new Vec3(v.f_82479_ * 0.91, vy * 0.98, v.f_82481_ * 0.91));
        for (Entity e : m_9236_().m_6443_(Entity.class, m_20191_(), e -> e != this && e.m_6094_())) m_7324_(e);
    }
    protected void m_6140_() {}
    protected void m_7324_(Entity entity) { entity.m_7334_(this); }

    /**
     * Only Health is saved and loaded here; Minecraft also stores active effects, attributes and
     * the hurt and death timers.
     */
    public void m_7380_(CompoundTag tag) { tag.m_128350_("Health", health); }
    public void m_7378_(CompoundTag tag) { if (tag.m_128441_("Health")) m_21153_(tag.m_128457_("Health")); }
}
