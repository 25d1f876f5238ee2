// Stand-in for Minecraft's Entity (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.sounds.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private static int nextId;
    private final EntityType<?> type;
    private final Level level;
    private int id = ++nextId;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_;
    public int f_19797_, f_19802_; // tickCount, invulnerableTime
    public float f_19859_; // yRotO
    public boolean f_19798_; // wasTouchingWater (no fluids here: set by whoever puts it in water)
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 motion = Vec3.f_82478_;
    private boolean onGround, shiftKeyDown, noGravity, nameVisible;
    private UUID uuid = UUID.randomUUID();
    private Component customName;
    private RemovalReason removalReason;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        f_19804_ = new SynchedEntityData(this);
        m_8097_();
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);

    public Level m_9236_() { return level; }
    public EntityType<?> m_6095_() { return type; }
    public int m_19879_() { return id; }
    public void m_20234_(int id) { this.id = id; } // setId: a client copy takes its server entity's id
    public UUID m_20148_() { return uuid; }
    public RandomSource m_217043_() { return f_19796_; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { m_6034_(x, y, z); f_19859_ = this.yRot = yRot; this.xRot = xRot; }
    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public float m_146909_() { return xRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public Vec3 m_20154_() { return Vec3.m_82498_(xRot, yRot); }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public boolean m_20096_() { return onGround; }
    public void m_6853_(boolean onGround) { this.onGround = onGround; }
    public boolean m_20069_() { return f_19798_; }
    public boolean m_20068_() { return noGravity; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean down) { shiftKeyDown = down; }

    // Size: the type's dimensions times m_6134_ (LivingEntity's age scale).
    public float m_6134_() { return 1.0F; }
    public float m_20205_() { return type.m_20678_() * m_6134_(); }
    public float m_20206_() { return type.m_20679_() * m_6134_(); }
    public float m_20192_() { return m_20206_() * 0.85F; }
    public AABB m_20191_() { double w = m_20205_() / 2; return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w); }
    public double m_20275_(double x, double y, double z) { double a = this.x - x, b = this.y - y, c = this.z - z; return a * a + b * b + c * c; }
    public double m_20280_(Entity e) { return m_20275_(e.x, e.y, e.z); }

    public void m_6593_(Component name) { customName = name; }
    public Component m_7770_() { return customName; }
    public boolean m_8077_() { return customName != null; }
    /**
     * Minecraft adds team formatting, a hover event and an insertion; here it is the bare name.
     */
    public Component m_5446_() { return m_8077_() ? customName : Component.m_237115_("entity." + String.valueOf(type).replace(':', '.')); }
    public void m_20340_(boolean visible) { nameVisible = visible; }
    /**
     * Minecraft reads only the visible flag; this stub also needs a custom name.
     */
    public boolean m_6052_() { return nameVisible && m_8077_(); }
    // getDisplayName: the custom name, else the type's translated name ("entity.<ns>.<path>").

    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch); }
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
    public ItemEntity m_20000_(ItemLike item, int yOffset) { return m_5552_(new ItemStack(item), yOffset); }
    /**
     * Minecraft gives the drop a 10-tick pickup delay and lets Forge capture drops; this stub does
     * neither.
     */
    public ItemEntity m_5552_(ItemStack stack, float yOffset) {
        if (stack.m_41619_() || level.f_46443_) return null;
        ItemEntity drop = new ItemEntity(level, x, y + yOffset, z, stack);
        level.m_7967_(drop);
        return drop;
    }

    public boolean m_213877_() { return removalReason != null; }
    public void m_142687_(RemovalReason reason) {
        if (removalReason == null) removalReason = reason;
        new ArrayList<>(passengers).forEach(Entity::m_8127_);
        m_8127_();
    }
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public boolean m_7307_(Entity other) { return false; }
    public boolean m_6087_() { return false; }
    public boolean m_6094_() { return false; }
    // Entity.push(Entity): both move apart a little.
    public void m_7334_(Entity e) {
        // Minecraft skips riders of one vehicle and entities without physics; this stub does not.
        double dx = e.x - x, dz = e.z - z, d = Math.max(Math.abs(dx), Math.abs(dz));
        if (d < 0.01) return;
        double f = Math.min(1, 1 / Math.sqrt(d)) * 0.05 / Math.sqrt(d);
        if (m_6094_()) motion = motion.m_82520_(-dx * f, 0, -dz * f);
        if (e.m_6094_()) e.motion = e.motion.m_82520_(dx * f, 0, dz * f);
    }

    public boolean m_20329_(Entity vehicle) {
        // Minecraft moves a rider that is already mounted onto the new vehicle; this stub refuses.
        if (vehicle == this || this.vehicle != null) return false;
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }
    public void m_8127_() { if (vehicle != null) vehicle.passengers.remove(this); vehicle = null; }
    public Entity m_20202_() { return vehicle; }
    public List<Entity> m_20197_() { return passengers; }
    public void m_7332_(Entity passenger) { passenger.m_6034_(x, y + m_20206_() * 0.75, z); }

    public void m_8119_() { m_6075_(); }
    // baseTick; the level ticks every entity, so a vehicle places its riders here.
    public void m_6075_() {
        // In Minecraft the level counts f_19797_ and keeps the old rotation before ticking, not
        // baseTick.
        f_19797_++;
        f_19859_ = yRot;
        if (f_19802_ > 0) f_19802_--;
        if (vehicle != null && vehicle.m_213877_()) m_8127_();
        passengers.forEach(this::m_7332_);
    }

    public boolean m_6469_(DamageSource source, float amount) { return false; }
    /**
     * Minecraft also checks the invulnerable flag and fire and fall immunity.
     */
    public boolean m_6673_(DamageSource source) { return m_213877_(); }

    public CompoundTag m_20240_(CompoundTag tag) {
        // Minecraft writes "Pos", "Motion" and "Rotation" lists and a JSON name instead of these
        // keys.
        tag.m_128347_("X", x); tag.m_128347_("Y", y); tag.m_128347_("Z", z);
        tag.m_128350_("Yaw", yRot); tag.m_128350_("Pitch", xRot);
        tag.m_128362_("UUID", uuid);
        if (customName != null) tag.m_128359_("CustomName", customName.getString());
        m_7380_(tag);
        return tag;
    }
    public void m_20258_(CompoundTag tag) {
        m_7678_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"), tag.m_128457_("Yaw"), tag.m_128457_("Pitch"));
        if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
        if (tag.m_128441_("CustomName")) customName = Component.m_237113_(tag.m_128461_("CustomName"));
        m_7378_(tag);
    }

    public enum RemovalReason { KILLED, DISCARDED }
}
