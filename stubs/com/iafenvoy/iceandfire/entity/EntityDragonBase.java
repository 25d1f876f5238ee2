// Stand-in for Ice and Fire's EntityDragonBase (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.entity;
import com.google.gson.*;
import com.iafenvoy.iceandfire.*;
import com.iafenvoy.iceandfire.entity.util.*;
import dev.architectury.networking.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.registries.*;
import com.iafenvoy.iceandfire.entity.util.dragon.IafDragonAttacks.*;
import com.iafenvoy.uranus.animation.*;
import java.io.*;
import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

// State in plain fields saved with the entity. Age counts ticks (24000 a day), a stage every 25 days (1..5).
// Control byte bit 8 = breath. A dead dragon stays as a body ("model dead") until harvested.
public abstract class EntityDragonBase extends TamableAnimal implements IAnimatedEntity, ICustomMoveController {
    public static Animation ANIMATION_EAT = Animation.create(20), ANIMATION_SPEAK = Animation.create(20), ANIMATION_BITE = Animation.create(35),
            ANIMATION_SHAKEPREY = Animation.create(65), ANIMATION_TAILWHACK = Animation.create(40), ANIMATION_FIRECHARGE = Animation.create(30),
            ANIMATION_WINGBLAST = Animation.create(50), ANIMATION_ROAR = Animation.create(40), ANIMATION_EPIC_ROAR = Animation.create(60);
    static { // DRAGON_CONTROL on the server: int entity id, byte control state (then a position, unused)
        NetworkManager.registerReceiver(StaticVariables.DRAGON_CONTROL, (buf, context) -> {
            int id = buf.readInt();
            byte state = buf.readByte();
            if (context.getPlayer() != null && context.getPlayer().m_20202_() instanceof EntityDragonBase d && d.m_19879_() == id) d.controlState = state;
        });
    }
    public record ItemCrack(Item item) implements ParticleOptions {}
    public double burnParticleX, burnParticleY, burnParticleZ;
    public float prevDragonPitch, modelDeadProgress;
    protected float dragonPitch, burnProgress;
    protected BlockPos burningTarget;
    protected int fireBreathTicks;
    protected Ground groundAttack = Ground.BITE;
    protected Air airAttack = Air.TACKLE;
    protected boolean usingGroundAttack = true;
    /**
     * These fields are plain and never synced, so a client copy keeps its own defaults, unlike Ice
     * and Fire, which holds age, gender, variant and death state in synced entity data.
     */
    private int dragonAge, deathStage, hunger = 50, animationTick;
    private boolean male, modelDead, breathing, flying, hovering, chained;
    private String variant = "";
    private byte controlState;
    private Animation animation = NO_ANIMATION;

    protected EntityDragonBase(EntityType<? extends EntityDragonBase> type, Level level) { super(type, level); randomizeAttacks(); }
    public static AttributeSupplier.Builder bakeAttributes() { return Mob.m_21552_().m_22268_(Attributes.f_22276_, 500).m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22281_, 10); }
    public abstract void stimulateFire(double burnX, double burnY, double burnZ, int syncType);
    public abstract String getVariantName(int variant);
    public abstract Item getVariantScale(int variant);
    public abstract Item getVariantEgg(int variant);
    public abstract Item getSummoningCrystal();
    public abstract ResourceLocation getDeadLootTable();
    public abstract ItemStack getSkull();
    public abstract Item getBloodItem();
    public abstract Item getFleshItem();
    public abstract ItemLike getHeartItem();
    public abstract EntityDragonEgg createEgg();
    public abstract SoundEvent getRoarSound();
    protected abstract void spawnDeathParticles();
    public abstract void spawnBabyParticles();

    public int getAgeInDays() { return dragonAge / 24000; }
    public void growDragon(int ageInDays) { dragonAge = Math.max(0, ageInDays) * 24000; }
    public int getDragonStage() { return Math.min(5, 1 + getAgeInDays() / 25); }
    public float getRenderSize() { return 1 + 0.08F * Math.min(getAgeInDays(), 125); }
    public boolean m_6162_() { return getDragonStage() < 2; }
    public boolean isTeen() { return getDragonStage() == 2 || getDragonStage() == 3; }
    public boolean isMale() { return male; }
    public void setGender(boolean male) { this.male = male; }
    public void setHunger(int hunger) { this.hunger = Math.max(0, Math.min(100, hunger)); }
    public boolean isModelDead() { return modelDead; }
    public void setModelDead(boolean modelDead) { this.modelDead = modelDead; }
    public boolean isMobDead() { return modelDead || !m_6084_(); }
    public int getDeathStage() { return deathStage; }
    public void setDeathStage(int deathStage) { this.deathStage = deathStage; }
    public String getVariant() { return variant; }
    public void setVariant(String variant) { this.variant = variant; }
    private int variantIndex() { for (int i = 0; i < 4; i++) if (getVariantName(i).equals(variant + "_")) return i; return 0; }
    public boolean isBreathingFire() { return breathing; }
    public void setBreathingFire(boolean breathing) { this.breathing = breathing; }
    protected boolean isActuallyBreathingFire() { return breathing && fireBreathTicks > 20; }
    public void setFlying(boolean flying) { this.flying = flying; }
    public void setHovering(boolean hovering) { this.hovering = hovering; }
    public boolean isChained() { return chained; }
    public boolean isBlinking() { return f_19797_ % 50 > 43; }
    public boolean shouldRenderEyes() { return !m_5803_() && !modelDead && !isBlinking(); }
    public float getDragonPitch() { return dragonPitch; }
    public byte getControlState() { return controlState; }
    public void strike(boolean strike) { controlState = (byte) (strike ? controlState | 8 : controlState & ~8); }
    public Animation getAnimation() { return animation; }
    public int getAnimationTick() { return animationTick; }
    public void setAnimation(Animation animation) { this.animation = animation; animationTick = 0; }
    protected void randomizeAttacks() { groundAttack = Ground.values()[f_19796_.m_188503_(2)]; airAttack = Air.values()[f_19796_.m_188503_(3)]; }

    public Vec3 getHeadPosition() { return around(1.5, 0.9); }
    private Vec3 around(double ahead, double up) { // ahead/up in render-size units, along the body's facing
        double a = Math.toRadians(f_20883_ + 90), s = getRenderSize();
        return new Vec3(m_20185_() + ahead * s * Math.cos(a), m_20186_() + up * s, m_20189_() + ahead * s * Math.sin(a));
    }
    private HitResult clip(Vec3 from, Vec3 to, Entity e) { return m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, e)); }
    private static Vec3 eyes(Entity e) { return new Vec3(e.m_20185_(), e.m_20186_() + e.m_20192_(), e.m_20189_()); }
    public HitResult rayTraceRider(Entity rider, double maxDistance, float partialTicks) { return clip(eyes(rider), eyes(rider).m_82549_(rider.m_20154_().m_82490_(maxDistance)), rider); }
    protected boolean canPositionBeSeen(double x, double y, double z) {
        Vec3 target = new Vec3(x, y, z);
        HitResult hit = clip(eyes(this), target, this);
        return hit.m_6662_() == HitResult.Type.MISS || hit.m_82450_().m_82554_(target) <= 1;
    }
    protected void spawnItemCrackParticles(Item item) {
        Vec3 h = getHeadPosition();
        for (int i = 0; i < 15; i++) m_9236_().m_7106_(new ItemCrack(item), h.f_82479_, h.f_82480_, h.f_82481_, f_19796_.m_188583_() * 0.07, 0.1, f_19796_.m_188583_() * 0.07);
    }

    // One roll of data/<ns>/loot_tables/<path>.json from the classpath: any one of its item entries.
    public ItemStack getItemFromLootTable() {
        // One name is drawn evenly from all entries of all pools, with weights, rolls, conditions
        // and functions ignored, unlike Ice and Fire, which rolls the dead loot table through the
        // server's loot system.
        ResourceLocation t = getDeadLootTable();
        List<String> names = new ArrayList<>();
        try (Reader r = new InputStreamReader(getClass().getClassLoader().getResourceAsStream("data/" + t.m_135827_() + "/loot_tables/" + t.m_135815_() + ".json"))) {
            for (JsonElement pool : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("pools"))
                for (JsonElement e : pool.getAsJsonObject().getAsJsonArray("entries")) if (e.getAsJsonObject().has("name")) names.add(e.getAsJsonObject().get("name").getAsString());
        } catch (IOException | RuntimeException e) { return ItemStack.f_41583_; }
        Item item = names.isEmpty() ? null : ForgeRegistries.ITEMS.getValue(new ResourceLocation(names.get(f_19796_.m_188503_(names.size()))));
        return item == null ? ItemStack.f_41583_ : new ItemStack(item);
    }
    public void updateBurnTarget() {
        if (m_5803_() || modelDead || m_6162_()) return;
        Vec3 c = Vec3.m_82512_(burningTarget);
        if (m_20275_(c.f_82479_, c.f_82480_, c.f_82481_) < Math.pow(16 * getRenderSize(), 2) && canPositionBeSeen(c.f_82479_, c.f_82480_, c.f_82481_)) {
            m_21563_().m_24950_(c.f_82479_, c.f_82480_, c.f_82481_, 180, 180);
            breathFireAtPos(burningTarget);
        } else { burningTarget = null; setBreathingFire(false); }
    }
    public boolean isFuelingForge() { return burningTarget != null && breathing; }
    protected void breathFireAtPos(BlockPos pos) {
        if (!breathing) setBreathingFire(true);
        else if (isActuallyBreathingFire()) stimulateFire(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 1);
    }
    public void riderShootFire(Entity controller) {
        HitResult hit = rayTraceRider(controller, 10 * getDragonStage(), 1);
        if (!breathing) setBreathingFire(true);
        else if (isActuallyBreathingFire()) stimulateFire(hit.m_82450_().f_82479_, hit.m_82450_().f_82480_, hit.m_82450_().f_82481_, 1);
    }
    protected boolean shouldTarget(Entity entity) { return entity instanceof Player p && !p.m_7500_() && !p.m_5833_() && !m_21830_(p); }
    protected void updatePreyInMouth(Entity prey) { // shaken, then bitten and let go
        if (animation != ANIMATION_SHAKEPREY) setAnimation(ANIMATION_SHAKEPREY);
        else if (animationTick > 55) { prey.m_6469_(m_9236_().m_269111_().m_269333_(this), (float) m_21133_(Attributes.f_22281_)); prey.m_8127_(); }
    }
    protected float getRideHorizontalBase() { return 0.3F; }
    protected float getRideHeightBase() { return 0.9F; }
    private boolean isRider(Entity e) { return e instanceof Player p && m_21830_(p); }
    public void m_7332_(Entity passenger) { // the owner sits on the back, anything else is held at the head
        Vec3 at = isRider(passenger) ? around(getRideHorizontalBase(), getRideHeightBase()) : getHeadPosition().m_82520_(0, -passenger.m_20206_() / 2, 0);
        passenger.m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
    }

    /**
     * Targeting, shedding and breeding all run here without AI goals, and hunger is only ever set,
     * never lowered, unlike Ice and Fire, whose dragons pick targets through goals and grow hungry
     * over time.
     */
    public void m_8107_() {
        super.m_8107_();
        prevDragonPitch = dragonPitch;
        dragonPitch = flying ? (float) Math.max(-60, Math.min(60, -m_20184_().f_82480_ * 90)) : 0;
        if (animation != NO_ANIMATION && ++animationTick >= animation.getDuration()) setAnimation(NO_ANIMATION);
        fireBreathTicks = breathing ? fireBreathTicks + 1 : 0;
        burnProgress = breathing ? Math.min(40, burnProgress + 1) : 0;
        if (f_19797_ == 1 && getAgeInDays() == 0) spawnBabyParticles();
        if (modelDead && modelDeadProgress < 20) { modelDeadProgress++; spawnDeathParticles(); }
        // The client copy replays the synced breath at the synced burn point.
        if (m_9236_().f_46443_ && isActuallyBreathingFire()) stimulateFire(burnParticleX, burnParticleY, burnParticleZ, 1);
        if (modelDead || m_9236_().f_46443_) return;
        dragonAge++;
        if (burningTarget != null) updateBurnTarget();
        for (Entity p : new ArrayList<>(m_20197_())) if (!isRider(p)) updatePreyInMouth(p); else if ((controlState & 8) != 0) riderShootFire(p);
        if (breathing && burningTarget == null && m_5448_() == null && (controlState & 8) == 0) setBreathingFire(false);
        if (m_5448_() != null && !m_5448_().m_6084_() || isFuelingForge()) m_6710_(null);
        else if (m_5448_() == null && !m_21824_() && f_19797_ % 20 == 0)
            for (LivingEntity e : m_9236_().m_6443_(LivingEntity.class, m_20191_().m_82400_(32), e -> e != this && e.m_6084_() && shouldTarget(e))) {
                m_6710_(e); setAnimation(ANIMATION_ROAR); m_5496_(getRoarSound(), m_6121_(), m_6100_());
                break;
            }
        if (!m_6162_() && f_19796_.m_188503_(24000) == 0) m_5552_(new ItemStack(getVariantScale(variantIndex())), 0); // shedding
        if (m_27593_()) for (EntityDragonBase other : m_9236_().m_45976_(EntityDragonBase.class, m_20191_().m_82400_(16))) if (m_7848_(other)) {
            EntityDragonEgg egg = createEgg();
            if (egg != null) { egg.m_7678_(m_20185_(), m_20186_(), m_20189_(), 0, 0); m_9236_().m_7967_(egg); }
            m_27594_(); other.m_27594_(); m_146762_(6000); other.m_146762_(6000);
            break;
        }
    }
    protected void m_6153_() { setModelDead(true); setBreathingFire(false); m_6710_(null); m_21153_(m_21233_()); } // the body stays
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType type, SpawnGroupData data, CompoundTag tag) {
        String name = getVariantName(f_19796_.m_188503_(4));
        setVariant(name.substring(0, name.length() - 1));
        setGender(f_19796_.m_188499_());
        return super.m_6518_(level, difficulty, type, data, tag);
    }
    // A body gives blood to a glass bottle, else one loot roll at each death stage below age/5, then its last parts and it is gone.
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!modelDead && m_21830_(player) && stack.m_150930_(getSummoningCrystal())) stack.m_41784_().m_128362_("DragonUUID", m_20148_());
        else if (!modelDead) return super.m_6071_(player, hand);
        else if (m_9236_().f_46443_) return InteractionResult.SUCCESS;
        else if (stack.m_150930_(Items.f_42590_)) { stack.m_41774_(1); m_5552_(new ItemStack(getBloodItem()), 0); }
        else if (deathStage < getAgeInDays() / 5) { m_5552_(getItemFromLootTable(), 0); deathStage++; }
        else {
            for (ItemStack s : List.of(getSkull(), new ItemStack(getHeartItem()), new ItemStack(getFleshItem()), male ? ItemStack.f_41583_ : new ItemStack(getVariantEgg(variantIndex())))) m_5552_(s, 0);
            m_146870_();
        }
        return InteractionResult.SUCCESS;
    }
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // All dragon values are packed into one int array under "Dragon", unlike Ice and Fire,
        // which saves each under its own key; a tag without this array reads as empty here, fails
        // the length check and leaves the defaults.
        tag.m_128385_("Dragon", new int[]{dragonAge, deathStage, hunger, male ? 1 : 0, modelDead ? 1 : 0, chained ? 1 : 0, Arrays.asList(getAnimations()).indexOf(animation)});
        tag.m_128359_("Variant", variant);
    }
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        int[] d = tag.m_128465_("Dragon");
        Animation[] all = getAnimations();
        if (d.length == 7) { dragonAge = d[0]; deathStage = d[1]; hunger = d[2]; male = d[3] == 1; modelDead = d[4] == 1; chained = d[5] == 1; setAnimation(d[6] > 0 && d[6] < all.length ? all[d[6]] : NO_ANIMATION); }
        variant = tag.m_128461_("Variant");
    }
}
