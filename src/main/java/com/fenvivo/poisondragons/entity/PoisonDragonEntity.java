/*
 * Defines a dragon that builds on the lightning dragon's AI, attack states and animations but
 * swaps in its own breath, eggs, scales, body parts, sounds and loot. Each tick, m_8107_ handles
 * melee and tackles and hands breath attacks to shootPoisonAtMob. That method either fires a
 * PoisonDragonChargeEntity or calls stimulateFire, which walks a stream from the head to the
 * target and calls applyPoisonBreath at each visible point to damage entities, add effects and
 * power forge blocks. The poison-target flag and coordinates and the breeding food are synched
 * values shared by these methods, and the breeding food is also written to the tag. The colour is
 * stored as the inherited variant string and mapped to the ints 0 to 3 that pick eggs and scales.
 */
package com.fenvivo.poisondragons.entity;

import com.iafenvoy.iceandfire.entity.EntityDragonBase;
import com.iafenvoy.iceandfire.entity.EntityDragonEgg;
import com.iafenvoy.iceandfire.entity.EntityLightningDragon;
import com.iafenvoy.iceandfire.entity.util.dragon.DragonUtils;
import com.iafenvoy.iceandfire.entity.util.dragon.IafDragonAttacks;
import com.iafenvoy.iceandfire.registry.IafItems;
import com.iafenvoy.iceandfire.registry.tag.IafEntityTags;
import com.iafenvoy.uranus.animation.Animation;
import com.iafenvoy.uranus.animation.IAnimatedEntity;
import com.fenvivo.poisondragons.block.entity.PoisonDragonforgeBlockEntity;
import com.fenvivo.poisondragons.block.entity.PoisonDragonforgeInputBlockEntity;
import com.fenvivo.poisondragons.client.particle.PoisonDragonParticleSpawner;
import com.fenvivo.poisondragons.config.PoisonDragonConfig;
import com.fenvivo.poisondragons.registry.PDBlocks;
import com.fenvivo.poisondragons.registry.PDEntities;
import com.fenvivo.poisondragons.registry.PDItems;
import com.fenvivo.poisondragons.registry.PDSounds;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.core.dispenser.OptionalDispenseItemBehavior;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

/**
 * Inherits from EntityLightningDragon, so the air and ground attack fields, the animation fields,
 * burningTarget and the burn-target handling all come from that class and are only partly
 * overridden here.
 */
public class PoisonDragonEntity extends EntityLightningDragon {
    /**
     * Loot table ids that getDeadLootTable chooses between, depending on death stage and sex.
     */
    public static final ResourceLocation FEMALE_LOOT = new ResourceLocation("poison_dragons", "entities/dragon/poison_dragon_female");
    public static final ResourceLocation MALE_LOOT = new ResourceLocation("poison_dragons", "entities/dragon/poison_dragon_male");
    public static final ResourceLocation SKELETON_LOOT = new ResourceLocation("poison_dragons", "entities/dragon/poison_dragon_skeleton");
    /**
     * Set true by stimulateFire while a stream is drawn, and cleared in m_8107_ on any tick where
     * the dragon is not breathing; read back through hasPoisonTarget.
     */
    private static final EntityDataAccessor<Boolean> HAS_POISON_TARGET = SynchedEntityData.m_135353_(PoisonDragonEntity.class, EntityDataSerializers.f_135035_);
    /**
     * The aim point of the stream as floats; stimulateFire first writes the requested target and
     * then overwrites it with the block hit point whenever a sample point along the stream is out
     * of sight.
     */
    private static final EntityDataAccessor<Float> POISON_TARGET_X = SynchedEntityData.m_135353_(PoisonDragonEntity.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> POISON_TARGET_Y = SynchedEntityData.m_135353_(PoisonDragonEntity.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> POISON_TARGET_Z = SynchedEntityData.m_135353_(PoisonDragonEntity.class, EntityDataSerializers.f_135029_);
    /**
     * Holds one of the three codes below; it is written to the tag under PoisonBreedingFood so a
     * fed dragon keeps its food across reloads.
     */
    private static final EntityDataAccessor<Integer> BREEDING_FOOD = SynchedEntityData.m_135353_(PoisonDragonEntity.class, EntityDataSerializers.f_135028_);
    /**
     * m_7848_ needs both partners to hold a nonzero code and the two codes to differ, so only a
     * lily-fed dragon and a potato-fed dragon can mate.
     */
    private static final int BREEDING_NONE = 0;
    private static final int BREEDING_LILY = 1;
    private static final int BREEDING_POTATO = 2;

    /**
     * Passes BlockPathTypes.DAMAGE_OTHER with 0.0F to m_21441_, then replaces the inherited
     * animation objects with ones of the given lengths; the charge shots below fire at animation
     * tick 20, which fits inside the FIRECHARGE length of 30.
     */
    public PoisonDragonEntity(EntityType<? extends PoisonDragonEntity> type, Level level) {
        super(type, level);
        this.m_21441_(BlockPathTypes.DAMAGE_OTHER, 0.0F);
        this.ANIMATION_SPEAK = Animation.create(20);
        this.ANIMATION_BITE = Animation.create(35);
        this.ANIMATION_SHAKEPREY = Animation.create(65);
        this.ANIMATION_TAILWHACK = Animation.create(40);
        this.ANIMATION_FIRECHARGE = Animation.create(30);
        this.ANIMATION_WINGBLAST = Animation.create(50);
        this.ANIMATION_ROAR = Animation.create(40);
        this.ANIMATION_EPIC_ROAR = Animation.create(60);
    }

    // Natural spawning only happens when poison dragons are enabled in the config
    public static boolean checkPoisonDragonSpawnRules(EntityType<PoisonDragonEntity> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // The config check runs first, so Mob.m_217057_ is not evaluated at all while the option
        // is off.
        return PoisonDragonConfig.ENABLE_POISON_DRAGONS.get() && Mob.m_217057_(type, level, spawnType, pos, random);
    }

    /**
     * A single anonymous behaviour object is registered for all four egg colours; it spawns a
     * PoisonDragonEggEntity whose colour is taken from the dispensed item.
     */
    public static void bootstrapDispenserBehavior() {
        DispenseItemBehavior behavior = new OptionalDispenseItemBehavior() {
            @NotNull
            protected ItemStack m_7498_(BlockSource source, @NotNull ItemStack stack) {
                // The egg goes into the block that the dispenser's facing property points at.
                Direction direction = source.m_6414_().m_61143_(DispenserBlock.f_52659_);
                BlockPos pos = source.m_7961_().m_121945_(direction);
                PoisonDragonEggEntity egg = PDEntities.POISON_DRAGON_EGG.get().m_20615_(source.m_7727_());
                // If the entity type cannot create an egg, the stack comes back unchanged and
                // neither the shrink nor m_123573_ runs.
                if (egg == null) return stack;
                // Brown, and any item not listed, gives 0; green gives 1, purple 2 and yellow 3,
                // which is the same numbering that getVariantEgg and poisonVariantName use.
                int variant = 0;
                if (stack.m_150930_(PDItems.POISON_DRAGON_EGG_GREEN.get())) variant = 1;
                else if (stack.m_150930_(PDItems.POISON_DRAGON_EGG_PURPLE.get())) variant = 2;
                else if (stack.m_150930_(PDItems.POISON_DRAGON_EGG_YELLOW.get())) variant = 3;
                egg.setVariant(variant);
                // The egg is centred on the block's x and z, sits at the block's base y, and has
                // zero yaw and pitch.
                egg.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0.0F, 0.0F);
                source.m_7727_().m_7967_(egg);
                // One egg is taken from the stack only after the entity has been added, and the
                // behaviour then passes true to m_123573_.
                stack.m_41774_(1);
                this.m_123573_(true);
                return stack;
            }
        };
        DispenserBlock.m_52672_(PDItems.POISON_DRAGON_EGG_BROWN.get(), behavior);
        DispenserBlock.m_52672_(PDItems.POISON_DRAGON_EGG_GREEN.get(), behavior);
        DispenserBlock.m_52672_(PDItems.POISON_DRAGON_EGG_PURPLE.get(), behavior);
        DispenserBlock.m_52672_(PDItems.POISON_DRAGON_EGG_YELLOW.get(), behavior);
    }

    @Override
    protected void m_8097_() {
        // super runs first so the inherited synched entries exist before these five are added with
        // their defaults: no target, coordinates at zero, and BREEDING_NONE.
        super.m_8097_();
        this.f_19804_.m_135372_(HAS_POISON_TARGET, false);
        this.f_19804_.m_135372_(POISON_TARGET_X, 0.0F);
        this.f_19804_.m_135372_(POISON_TARGET_Y, 0.0F);
        this.f_19804_.m_135372_(POISON_TARGET_Z, 0.0F);
        this.f_19804_.m_135372_(BREEDING_FOOD, BREEDING_NONE);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Adds a FloatGoal at priority 0 on top of whatever goals super registered.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
    }

    @Override
    public void m_7380_(@NotNull CompoundTag tag) {
        super.m_7380_(tag);
        // This key must match the one read in m_7378_.
        tag.m_128405_("PoisonBreedingFood", this.getBreedingFood());
    }

    @Override
    public void m_7378_(@NotNull CompoundTag tag) {
        super.m_7378_(tag);
        // After super has restored the variant, ensurePoisonVariant replaces any stored variant
        // that is not one of the four poison names with a random one.
        this.setBreedingFood(tag.m_128451_("PoisonBreedingFood"));
        this.ensurePoisonVariant();
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor level, @NotNull DifficultyInstance difficulty, @NotNull MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
        SpawnGroupData result = super.m_6518_(level, difficulty, spawnType, spawnData, tag);
        // The inherited setup in super may choose a variant outside the four poison names; this
        // re-rolls it afterwards, and the super result is still returned.
        this.ensurePoisonVariant();
        return result;
    }

    @Override
    public boolean m_7301_(MobEffectInstance effectInstance) {
        // Rejects only instances of MobEffects.f_19614_ (the same effect the breath and clouds
        // apply) and defers every other effect to super.
        return effectInstance.m_19544_() != MobEffects.f_19614_ && super.m_7301_(effectInstance);
    }

    @Override
    public boolean m_6673_(DamageSource source) {
        // Any damage source whose m_7640_ is an AreaEffectCloud is ignored, and that includes the
        // clouds made by spawnPoisonCloud.
        if (source.m_7640_() instanceof AreaEffectCloud) {
            return true;
        }
        return super.m_6673_(source);
    }

    /**
     * Other dragons count as targets only while m_21824_ is false, and then only if they are a
     * different type, no wider by m_20205_, and not mob-dead; players are skipped if m_7500_,
     * m_5833_ or m_21830_ is true; any other entity needs the lightning-dragon target tag, or must
     * be a villager while m_21824_ is false.
     */
    protected boolean shouldTarget(Entity entity) {
        if (entity instanceof EntityDragonBase && !this.m_21824_()) {
            return entity.m_6095_() != this.m_6095_() && this.m_20205_() >= entity.m_20205_() && !((EntityDragonBase) entity).isMobDead();
        } else if (entity instanceof Player) {
            Player player = (Player) entity;
            return !player.m_7500_() && !player.m_5833_() && !this.m_21830_(player);
        } else {
            return DragonUtils.isDragonTargetable(entity, IafEntityTags.LIGHTNING_DRAGON_TARGETS) || (!this.m_21824_() && DragonUtils.isVillager(entity));
        }
    }

    /**
     * Turns a variant int into a name prefix with a trailing underscore; any value other than 1, 2
     * or 3, negatives included, gives brown_.
     */
    public String getVariantName(int variant) {
        switch (variant) {
            case 1:
                return "green_";
            case 2:
                return "purple_";
            case 3:
                return "yellow_";
            default:
                return "brown_";
        }
    }

    /**
     * Uses the same int mapping as getVariantName; getItemFromLootTable relies on it to give
     * dropped scales the dragon's own colour.
     */
    public Item getVariantScale(int variant) {
        switch (variant) {
            case 1:
                return PDItems.POISON_DRAGON_SCALES_GREEN.get();
            case 2:
                return PDItems.POISON_DRAGON_SCALES_PURPLE.get();
            case 3:
                return PDItems.POISON_DRAGON_SCALES_YELLOW.get();
            default:
                return PDItems.POISON_DRAGON_SCALES_BROWN.get();
        }
    }

    /**
     * Uses the same int mapping, so an egg item and the dispenser's variant lookup match each
     * other both ways.
     */
    public Item getVariantEgg(int variant) {
        switch (variant) {
            case 1:
                return PDItems.POISON_DRAGON_EGG_GREEN.get();
            case 2:
                return PDItems.POISON_DRAGON_EGG_PURPLE.get();
            case 3:
                return PDItems.POISON_DRAGON_EGG_YELLOW.get();
            default:
                return PDItems.POISON_DRAGON_EGG_BROWN.get();
        }
    }

    public Item getSummoningCrystal() {
        // Returns the lightning summoning crystal, because this species has no crystal of its own.
        return IafItems.SUMMONING_CRYSTAL_LIGHTNING.get();
    }

    public ResourceLocation getDeadLootTable() {
        // Switches to the skeleton table once the death stage reaches ageInDays/5/2 in integer
        // division; at age 100 that is 100/5 = 20 and 20/2 = 10, and any age under 10 gives 0, so
        // even stage 0 already uses the skeleton table.
        return this.getDeathStage() >= this.getAgeInDays() / 5 / 2 ? SKELETON_LOOT : (this.isMale() ? MALE_LOOT : FEMALE_LOOT);
    }

    //Poison Dragon Config: To make the IAF loot tables available, but at the same time set custom drop chances

    @Override
    public ItemStack getItemFromLootTable() {
        // Normalising first turns an Ice and Fire egg into a brown poison egg, so the egg branch
        // below treats it as one of this species' eggs.
        ItemStack stack = this.normalizePoisonDragonDrop(super.getItemFromLootTable());
        if (stack.m_41619_()) {
            return stack;
        } else if (this.isPoisonDragonEgg(stack)) {
            // An egg is kept only when m_188503_(100) returns less than POISON_EGG_DROP_CHANCE;
            // otherwise the empty stack f_41583_ replaces it.
            if (this.m_217043_().m_188503_(100) >= PoisonDragonConfig.POISON_EGG_DROP_CHANCE.get()) {
                return ItemStack.f_41583_;
            } else {
                return stack;
            }
        } else {
            // Only brown scales are recoloured, to the dragon's variant, with the count taken from
            // getDragonScaleLootCount; other items keep their stack from the table.
            if (stack.m_150930_(PDItems.POISON_DRAGON_SCALES_BROWN.get())) {
                stack = new ItemStack(this.getVariantScale(this.getPoisonVariant()), this.getDragonScaleLootCount());
            }
            // Every item that is not an egg must then pass a separate roll against
            // POISON_LOOT_DROP_CHANCE.
            if (this.m_217043_().m_188503_(100) >= PoisonDragonConfig.POISON_LOOT_DROP_CHANCE.get()) {
                return ItemStack.f_41583_;
            } else {
                // The count is scaled, rounded and raised to at least 1; for example, 3 × 1.5 =
                // 4.5 rounds to 5, and 3 × 0.1 = 0.3 rounds to 0 and is raised to 1.
                int count = Math.max(1, (int) Math.round(stack.m_41613_() * PoisonDragonConfig.POISON_LOOT_COUNT_MULTIPLIER.get()));
                stack.m_41764_(count);
                return stack;
            }
        }
    }

    @Override
    public ItemEntity m_5552_(ItemStack stack, float offsetY) {
        // Drops that are spawned directly, not only loot-table rolls, also pass through
        // normalisation, so any Ice and Fire egg leaving this dragon becomes a brown poison egg.
        return super.m_5552_(this.normalizePoisonDragonDrop(stack), offsetY);
    }

    /**
     * Keeps the stack count but not the colour; the egg always becomes brown here, whatever the
     * dragon's variant.
     */
    private ItemStack normalizePoisonDragonDrop(ItemStack stack) {
        if (stack.m_41619_() || this.isPoisonDragonEgg(stack)) {
            return stack;
        } else if (this.isIceAndFireDragonEgg(stack)) {
            return new ItemStack(PDItems.POISON_DRAGON_EGG_BROWN.get(), stack.m_41613_());
        } else {
            return stack;
        }
    }

    /**
     * Compares item identity against the four registered egg items, so stack count and tags are
     * ignored.
     */
    private boolean isPoisonDragonEgg(ItemStack stack) {
        Item item = stack.m_41720_();
        return item == PDItems.POISON_DRAGON_EGG_BROWN.get()
                || item == PDItems.POISON_DRAGON_EGG_GREEN.get()
                || item == PDItems.POISON_DRAGON_EGG_PURPLE.get()
                || item == PDItems.POISON_DRAGON_EGG_YELLOW.get();
    }

    private boolean isIceAndFireDragonEgg(ItemStack stack) {
        // Only items in the iceandfire namespace can match; an id missing from the registry
        // returns false before the path is read.
        ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        if (itemId == null || !"iceandfire".equals(itemId.m_135827_())) {
            return false;
        }
        String path = itemId.m_135815_();
        // A path such as dragonegg_red passes the first test, and any path containing dragonegg or
        // dragon_egg also matches.
        return path.startsWith("dragonegg_") || path.contains("dragon_egg") || path.contains("dragonegg");
    }

    private int getDragonScaleLootCount() {
        // One fixed part plus one random part that both grow with age; at age 100 this is 100/25 =
        // 4 plus m_188503_(1 + 20).
        return this.getAgeInDays() / 25 + this.m_217043_().m_188503_(1 + this.getAgeInDays() / 5);
    }

    @Override
    public void m_8107_() {
        // super runs the inherited lightning dragon tick first; the block below only runs on the
        // server while there is an attack target.
        super.m_8107_();
        LivingEntity attackTarget = this.m_5448_();
        if (!this.dragonLevel().f_46443_ && attackTarget != null) {
            // Melee reach grows with size: the box is widened by 2.5 plus a third of the render
            // size, so a render size of 3 adds 3.5.
            if (this.m_20191_().m_82400_(2.5F + this.getRenderSize() * 0.33F).m_82381_(attackTarget.m_20191_())) {
                this.m_7327_(attackTarget);
            }

            // The ground breath starts from the FIRE ground attack, whether the dragon is already
            // in ground mode or is standing on the ground through m_20096_.
            if (this.groundAttack == IafDragonAttacks.Ground.FIRE && (this.usingGroundAttack || this.m_20096_())) {
                this.shootPoisonAtMob(attackTarget);
            }

            // A tackle adds a tenth of the offset toward the top of the target, its y plus height,
            // to the velocity on each tick that m_20280_ stays below 100.0.
            if (this.airAttack == IafDragonAttacks.Air.TACKLE && !this.usingGroundAttack && this.m_20280_(attackTarget) < 100.0) {
                double difX = attackTarget.m_20185_() - this.m_20185_();
                double difY = attackTarget.m_20186_() + attackTarget.m_20206_() - this.m_20186_();
                double difZ = attackTarget.m_20189_() - this.m_20189_();
                this.m_20256_(this.m_20184_().m_82520_(difX * 0.1, difY * 0.1, difZ * 0.1));
                // Contact ends the tackle: the target is hit, the dragon switches to ground
                // attacks, re-rolls its attacks, and stops flying and hovering.
                if (this.m_20191_().m_82400_(1.0F + this.getRenderSize() * 0.5F).m_82381_(attackTarget.m_20191_())) {
                    this.m_7327_(attackTarget);
                    this.usingGroundAttack = true;
                    this.randomizeAttacks();
                    this.setFlying(false);
                    this.setHovering(false);
                }
            }
        }

        if (!this.isBreathingFire()) {
            // Without this reset, the synched flag would stay true after a stream ended, because
            // stimulateFire only ever sets it to true.
            this.setHasPoisonTarget(false);
        }

    }

    /**
     * The first call only turns breathing on; later calls aim at the block centre once
     * isActuallyBreathingFire is true, and use sync type 1 so stimulateFire takes the stream
     * branch rather than the charge branch.
     */
    protected void breathFireAtPos(BlockPos targetPos) {
        if (this.isBreathingFire()) {
            if (this.isActuallyBreathingFire()) {
                this.m_146922_(this.f_20883_);
                if (this.fireBreathTicks % 7 == 0) {
                    // The breath sound plays on every seventh fireBreathTicks value rather than on
                    // every tick.
                    this.m_5496_(PDSounds.POISONDRAGON_BREATH.get(), 4.0F, 0.8F);
                }

                this.stimulateFire(targetPos.m_123341_() + 0.5, targetPos.m_123342_() + 0.5, targetPos.m_123343_() + 0.5, 1);
            }
        } else {
            this.setBreathingFire(true);
        }

    }

    public void riderShootFire(Entity controller) {
        // The m_188503_(5) roll is made again on every call, so the charge animation only moves on
        // during calls whose roll hits; other calls fall through to the stream branch.
        if (this.m_217043_().m_188503_(5) == 0 && !this.m_6162_()) {
            if (this.getAnimation() != ANIMATION_FIRECHARGE) {
                this.setAnimation(ANIMATION_FIRECHARGE);
            } else if (this.getAnimationTick() == 20) {
                this.m_146922_(this.f_20883_);
                Vec3 headVec = this.getHeadPosition();
                this.m_5496_(PDSounds.POISONDRAGON_BREATH_CRACKLE.get(), 4.0F, 0.85F);
                double dirX = controller.m_20154_().f_82479_;
                double dirY = controller.m_20154_().f_82480_;
                double dirZ = controller.m_20154_().f_82481_;
                dirX += this.f_19796_.m_188583_() * 0.0075F;
                dirY += this.f_19796_.m_188583_() * 0.0075F;
                dirZ += this.f_19796_.m_188583_() * 0.0075F;
                PoisonDragonChargeEntity charge = new PoisonDragonChargeEntity(PDEntities.POISON_DRAGON_CHARGE.get(), this.dragonLevel(), this, dirX, dirY, dirZ);
                charge.m_6034_(headVec.f_82479_, headVec.f_82480_, headVec.f_82481_);
                // The charge is built on both sides but added to the level only on the server.
                if (!this.dragonLevel().f_46443_) {
                    this.dragonLevel().m_7967_(charge);
                }
            }
        } else if (this.isBreathingFire()) {
            if (this.isActuallyBreathingFire()) {
                this.m_146922_(this.f_20883_);
                if (this.fireBreathTicks % 7 == 0) {
                    this.m_5496_(PDSounds.POISONDRAGON_BREATH.get(), 4.0F, 0.8F);
                }

                // The stream's reach scales with stage, 10 blocks per stage, so stage 4 reaches
                // 40; when the ray trace finds nothing, no stream is drawn this call.
                HitResult result = this.rayTraceRider(controller, 10 * this.getDragonStage(), 1.0F);
                if (result != null) {
                    this.stimulateFire(result.m_82450_().f_82479_, result.m_82450_().f_82480_, result.m_82450_().f_82481_, 1);
                }
            }
        } else {
            this.setBreathingFire(true);
        }

    }

    /**
     * Sync types 3 to 5 fire a charge toward the given point, and every other value, including the
     * 1 that every caller in this class passes, draws a continuous stream.
     */
    public void stimulateFire(double burnX, double burnY, double burnZ, int syncType) {
        if (syncType > 2 && syncType < 6) {
            // The first call starts the FIRECHARGE animation, and the shot only fires on a later
            // call that lands exactly on animation tick 20.
            if (this.getAnimation() != ANIMATION_FIRECHARGE) {
                this.setAnimation(ANIMATION_FIRECHARGE);
            } else if (this.getAnimationTick() == 20) {
                this.m_146922_(this.f_20883_);
                Vec3 headVec = this.getHeadPosition();
                double dirX = burnX - headVec.f_82479_;
                double dirY = burnY - headVec.f_82480_;
                double dirZ = burnZ - headVec.f_82481_;
                dirX += this.f_19796_.m_188583_() * 0.0075F;
                dirY += this.f_19796_.m_188583_() * 0.0075F;
                dirZ += this.f_19796_.m_188583_() * 0.0075F;
                this.m_5496_(PDSounds.POISONDRAGON_BREATH_CRACKLE.get(), 4.0F, 0.85F);
                PoisonDragonChargeEntity charge = new PoisonDragonChargeEntity(PDEntities.POISON_DRAGON_CHARGE.get(), this.dragonLevel(), this, dirX, dirY, dirZ);
                charge.m_6034_(headVec.f_82479_, headVec.f_82480_, headVec.f_82481_);
                if (!this.dragonLevel().f_46443_) {
                    this.dragonLevel().m_7967_(charge);
                }
            }

        } else {
            // The inherited burn particle fields and the synched target are both updated, so the
            // target exists as state on the entity as well as in the synched data.
            this.burnParticleX = burnX;
            this.burnParticleY = burnY;
            this.burnParticleZ = burnZ;
            this.setHasPoisonTarget(true);
            this.setPoisonTargetVec((float) burnX, (float) burnY, (float) burnZ);
            Vec3 headPos = this.getHeadPosition();
            double dirX = burnX - headPos.f_82479_;
            double dirY = burnY - headPos.f_82480_;
            double dirZ = burnZ - headPos.f_82481_;
            // The sampling length is 2.5 times m_20275_ to the target, and conqueredDistance is
            // the share reached so far, burnProgress/40; at burnProgress 20 the stream covers half
            // of it.
            double distance = Math.max(2.5 * this.m_20275_(burnX, burnY, burnZ), 0.0);
            double conqueredDistance = this.burnProgress / 40.0 * distance;
            // The step keeps the number of samples near 100 or fewer; a conqueredDistance of 350
            // gives a step of ceil(3.5) = 4 and samples i = 0, 4, …, 348, which is 88 points.
            int increment = Math.max(1, (int) Math.ceil(conqueredDistance / 100.0));
            // Smaller dragons of stage 3 or less show a particle on one roll in m_188503_(6), and
            // larger ones use m_188503_(3).
            int particleCount = this.getDragonStage() <= 3 ? 6 : 3;

            for (int i = 0; i < conqueredDistance; i += increment) {
                // Each sample lies at the fraction i/distance of the vector from the head to the
                // target.
                double progressX = headPos.f_82479_ + dirX * (i / distance);
                double progressY = headPos.f_82480_ + dirY * (i / distance);
                double progressZ = headPos.f_82481_ + dirZ * (i / distance);
                // On the client, a sample either spawns a particle or calls applyPoisonBreath,
                // which returns at once on the client, so only the server applies damage and
                // effects for visible points.
                if (this.canPositionBeSeen(progressX, progressY, progressZ)) {
                    if (this.dragonLevel().f_46443_ && this.f_19796_.m_188503_(particleCount) == 0) {
                        spawnPoisonBreathParticle(this);
                    } else {
                        applyPoisonBreath(progressX, progressY, progressZ);
                    }
                } else if (!this.dragonLevel().f_46443_) {
                    // For a hidden point, the server traces from eye height to that point and
                    // applies the breath where blocks stop the ray, moving the synched target
                    // there too, so the stream ends at the wall.
                    HitResult result = this.dragonLevel().m_45547_(new ClipContext(new Vec3(this.m_20185_(), this.m_20186_() + this.m_20192_(), this.m_20189_()), new Vec3(progressX, progressY, progressZ), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
                    Vec3 hit = result.m_82450_();
                    applyPoisonBreath(hit.f_82479_, hit.f_82480_, hit.f_82481_);
                    this.setPoisonTargetVec((float) hit.f_82479_, (float) hit.f_82480_, (float) hit.f_82481_);
                }
            }

            // Once the stream is fully extended, each call also hits a random point offset by
            // m_188501_()*3.0-1.5 on each axis from the target, but only while the target itself
            // is visible.
            if (this.burnProgress >= 40.0 && this.canPositionBeSeen(burnX, burnY, burnZ)) {
                double spawnX = burnX + this.f_19796_.m_188501_() * 3.0 - 1.5;
                double spawnY = burnY + this.f_19796_.m_188501_() * 3.0 - 1.5;
                double spawnZ = burnZ + this.f_19796_.m_188501_() * 3.0 - 1.5;
                if (!this.dragonLevel().f_46443_) {
                    applyPoisonBreath(spawnX, spawnY, spawnZ);
                    if (this.f_19796_.m_188503_(6) == 0) {
                        // A lingering cloud appears on one server roll in m_188503_(6), and its
                        // radius grows by 0.25 per stage, giving 2.0 at stage 4.
                        spawnPoisonCloud(spawnX, spawnY, spawnZ, 1.0F + this.getDragonStage() * 0.25F);
                    }
                } else if (this.f_19796_.m_188503_(3) == 0) {
                    // The client shows an impact particle on one roll in m_188503_(3), sized at 1
                    // plus 0.12 per stage.
                    spawnPoisonImpactParticle(spawnX, spawnY, spawnZ, 1.0F + this.getDragonStage() * 0.12F);
                }
            }
        }
    }

    public ItemStack getSkull() {
        // The body-part getters below point the inherited dragon code at this species' own items.
        return new ItemStack(PDItems.POISON_DRAGON_SKULL.get());
    }

    public Item getBloodItem() {
        return PDItems.POISON_DRAGON_BLOOD.get();
    }

    public Item getFleshItem() {
        return PDItems.POISON_DRAGON_MEAT.get();
    }

    public ItemLike getHeartItem() {
        return PDItems.POISON_DRAGON_HEART.get();
    }

    @Override
    @NotNull
    public InteractionResult m_6071_(Player player, @NotNull InteractionHand hand) { // The owner feeding breeding food puts an adult dragon in love
        // The main-hand stack is checked first, and the hand being used only when the main hand is
        // empty; breeding food can only be set by the owner (m_21830_), on an adult (m_6125_),
        // while the model is not dead.
        ItemStack stack = player.m_21205_();
        if (stack.m_41619_()) {
            stack = player.m_21120_(hand);
        }
        if (!this.isModelDead() && this.m_21830_(player) && this.m_6125_() && isPoisonBreedingItem(stack)) {
            this.m_146762_(0);
            // The food is stored before m_27595_, and a later feeding overwrites it, so only the
            // last item fed matters for m_7848_.
            this.setBreedingFood(getBreedingFoodFromItem(stack));
            this.m_142075_(player, hand, stack);
            this.m_5496_(SoundEvents.f_11912_, this.m_6121_(), this.m_6100_());
            this.spawnItemCrackParticles(stack.m_41720_());
            this.m_27595_(player);
            return InteractionResult.SUCCESS;
        }
        return super.m_6071_(player, hand);
    }

    public boolean m_6898_(ItemStack stack) {
        // Only lightning stew passes this check, so the lily and potato breeding items are handled
        // in m_6071_ before this check could reject them.
        return !stack.m_41619_() && stack.m_41720_() == IafItems.LIGHTNING_STEW.get();
    }

    @Override
    public boolean m_7848_(@NotNull Animal otherAnimal) {
        // The pattern binding requires that the partner is also a PoisonDragonEntity and that
        // super's own mating check passes before the food codes are compared.
        if (otherAnimal instanceof PoisonDragonEntity dragon && super.m_7848_(otherAnimal)) {
            return this.getBreedingFood() != BREEDING_NONE && dragon.getBreedingFood() != BREEDING_NONE && this.getBreedingFood() != dragon.getBreedingFood();
        } else {
            return false;
        }
    }

    public EntityDragonEgg createEgg() {
        // Returns null if the egg entity cannot be created; otherwise the egg copies this dragon's
        // colour and m_21805_ owner, and this dragon's breeding food is cleared.
        PoisonDragonEggEntity egg = PDEntities.POISON_DRAGON_EGG.get().m_20615_(this.dragonLevel());
        if (egg == null) {
            return null;
        } else {
            egg.setVariant(this.getPoisonVariant());
            egg.setOwnerId(this.m_21805_());
            this.setBreedingFood(BREEDING_NONE);
            return egg;
        }
    }

    protected SoundEvent m_7515_() {
        // The age check runs teen first, then adult through m_6125_, and child otherwise; the
        // hurt, death and roar sounds below use the same order.
        return this.isTeen() ? PDSounds.POISONDRAGON_TEEN_IDLE.get() : (this.m_6125_() ? PDSounds.POISONDRAGON_ADULT_IDLE.get() : PDSounds.POISONDRAGON_CHILD_IDLE.get());
    }

    protected SoundEvent m_7975_(@NotNull DamageSource source) {
        return this.isTeen() ? PDSounds.POISONDRAGON_TEEN_HURT.get() : (this.m_6125_() ? PDSounds.POISONDRAGON_ADULT_HURT.get() : PDSounds.POISONDRAGON_CHILD_HURT.get());
    }

    protected SoundEvent m_5592_() {
        return this.isTeen() ? PDSounds.POISONDRAGON_TEEN_DEATH.get() : (this.m_6125_() ? PDSounds.POISONDRAGON_ADULT_DEATH.get() : PDSounds.POISONDRAGON_CHILD_DEATH.get());
    }

    public SoundEvent getRoarSound() {
        return this.isTeen() ? PDSounds.POISONDRAGON_TEEN_ROAR.get() : (this.m_6125_() ? PDSounds.POISONDRAGON_ADULT_ROAR.get() : PDSounds.POISONDRAGON_CHILD_ROAR.get());
    }

    public Animation[] getAnimations() {
        // The array holds ten entries: the shared none, eat, speak, bite and shake-prey animations
        // plus the lightning dragon's five attack animations.
        return new Animation[]{IAnimatedEntity.NO_ANIMATION, EntityDragonBase.ANIMATION_EAT, EntityDragonBase.ANIMATION_SPEAK, EntityDragonBase.ANIMATION_BITE, EntityDragonBase.ANIMATION_SHAKEPREY, EntityLightningDragon.ANIMATION_TAILWHACK, EntityLightningDragon.ANIMATION_FIRECHARGE, EntityLightningDragon.ANIMATION_WINGBLAST, EntityLightningDragon.ANIMATION_ROAR, EntityLightningDragon.ANIMATION_EPIC_ROAR};
    }

    protected void spawnDeathParticles() {
        // Three particles are spawned, client only, at random spots inside a box twice the
        // entity's width across and as tall as the entity, all with the fixed 0.25, 0.8, 0.2
        // arguments.
        for (int k = 0; k < 3; ++k) {
            double velocityX = this.f_19796_.m_188583_() * 0.02;
            double velocityY = this.f_19796_.m_188583_() * 0.02;
            double velocityZ = this.f_19796_.m_188583_() * 0.02;
            if (this.dragonLevel().f_46443_) {
                this.dragonLevel().m_7106_(ParticleTypes.f_123811_, this.m_20185_() + (this.f_19796_.m_188501_() * this.m_20205_() * 2.0F) - this.m_20205_(), this.m_20186_() + (this.f_19796_.m_188501_() * this.m_20206_()), this.m_20189_() + (this.f_19796_.m_188501_() * this.m_20205_() * 2.0F) - this.m_20205_(), 0.25, 0.8, 0.2);
            }
        }

    }

    public void spawnBabyParticles() {
        // Five particles are placed in a line in front of the dragon along yaw + 90°, at radii
        // from 0.3 up to 0.9 (0.3 + 4 × 0.15) times 1.8 times the render size.
        for (int i = 0; i < 5; ++i) {
            float radiusAdd = i * 0.15F;
            float headPosX = (float) (this.m_20185_() + (1.8F * this.getRenderSize() * (0.3F + radiusAdd) * Mth.m_14089_((float) ((this.m_146908_() + 90.0F) * Math.PI / 180.0))));
            float headPosZ = (float) (this.m_20189_() + (1.8F * this.getRenderSize() * (0.3F + radiusAdd) * Mth.m_14031_((float) ((this.m_146908_() + 90.0F) * Math.PI / 180.0))));
            float headPosY = (float) (this.m_20186_() + (0.5F * this.getRenderSize() * 0.3F));
            this.dragonLevel().m_7106_(ParticleTypes.f_123811_, headPosX, headPosY, headPosZ, 0.25, 0.8, 0.2);
        }

    }

    public boolean hasPoisonTarget() {
        return f_19804_.m_135370_(HAS_POISON_TARGET);
    }

    public void setHasPoisonTarget(boolean hasTarget) {
        f_19804_.m_135381_(HAS_POISON_TARGET, hasTarget);
    }

    public void setPoisonTargetVec(float x, float y, float z) {
        this.f_19804_.m_135381_(POISON_TARGET_X, x);
        this.f_19804_.m_135381_(POISON_TARGET_Y, y);
        this.f_19804_.m_135381_(POISON_TARGET_Z, z);
    }

    public BlockPos getPoisonForgeBurningTarget() {
        // Wraps the inherited burningTarget, the field that updateBurnTarget reads to find a
        // poison forge input.
        return this.burningTarget;
    }

    public void setPoisonForgeBurningTarget(BlockPos target) {
        this.burningTarget = target;
    }

    public float getPoisonTargetX() {
        return f_19804_.m_135370_(POISON_TARGET_X);
    }

    public float getPoisonTargetY() {
        return f_19804_.m_135370_(POISON_TARGET_Y);
    }

    public float getPoisonTargetZ() {
        return f_19804_.m_135370_(POISON_TARGET_Z);
    }

    public int getBreedingFood() {
        return f_19804_.m_135370_(BREEDING_FOOD);
    }

    public void setBreedingFood(int breedingFood) {
        f_19804_.m_135381_(BREEDING_FOOD, breedingFood);
    }

    private void shootPoisonAtMob(LivingEntity entity) {
        // Handles only a ground FIRE attack, or an air SCORCH_STREAM or HOVER_BLAST attack; in any
        // other attack state it only turns the dragon toward the target.
        if (this.usingGroundAttack && this.groundAttack == IafDragonAttacks.Ground.FIRE || !this.usingGroundAttack && (this.airAttack == IafDragonAttacks.Air.SCORCH_STREAM || this.airAttack == IafDragonAttacks.Air.HOVER_BLAST)) {
            // Ground mode fires a charge on one roll in m_188503_(5), and HOVER_BLAST always fires
            // a charge; every other case breathes a stream.
            if (this.usingGroundAttack && this.m_217043_().m_188503_(5) == 0 || !this.usingGroundAttack && this.airAttack == IafDragonAttacks.Air.HOVER_BLAST) {
                if (this.getAnimation() != ANIMATION_FIRECHARGE) {
                    this.setAnimation(ANIMATION_FIRECHARGE);
                } else if (this.getAnimationTick() == 20) {
                    this.m_146922_(this.f_20883_);
                    Vec3 headVec = this.getHeadPosition();
                    double dirX = entity.m_20185_() - headVec.f_82479_;
                    double dirY = entity.m_20186_() - headVec.f_82480_;
                    double dirZ = entity.m_20189_() - headVec.f_82481_;
                    dirX += this.f_19796_.m_188583_() * 0.0075F;
                    dirY += this.f_19796_.m_188583_() * 0.0075F;
                    dirZ += this.f_19796_.m_188583_() * 0.0075F;
                    this.m_5496_(PDSounds.POISONDRAGON_BREATH_CRACKLE.get(), 4.0F, 0.85F);
                    PoisonDragonChargeEntity charge = new PoisonDragonChargeEntity(PDEntities.POISON_DRAGON_CHARGE.get(), this.dragonLevel(), this, dirX, dirY, dirZ);
                    charge.m_6034_(headVec.f_82479_, headVec.f_82480_, headVec.f_82481_);
                    if (!this.dragonLevel().f_46443_) {
                        this.dragonLevel().m_7967_(charge);
                    }

                    // A dead target (m_6084_ false) ends the breathing, and the attacks are
                    // re-rolled after every charge so the dragon does not keep firing charges.
                    if (!entity.m_6084_()) {
                        this.setBreathingFire(false);
                    }

                    this.randomizeAttacks();
                }
            } else if (this.isBreathingFire()) {
                if (this.isActuallyBreathingFire()) {
                    this.m_146922_(this.f_20883_);
                    // This path times the sound by the age counter f_19797_ every fifth tick,
                    // while the other breath paths use every seventh fireBreathTicks value.
                    if (this.f_19797_ % 5 == 0) {
                        this.m_5496_(PDSounds.POISONDRAGON_BREATH.get(), 4.0F, 0.8F);
                    }

                    this.stimulateFire(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1);
                    if (!entity.m_6084_()) {
                        this.setBreathingFire(false);
                        this.randomizeAttacks();
                    }
                }
            } else {
                this.setBreathingFire(true);
            }
        }

        // Runs on every call, whichever branch ran, so the dragon keeps facing the target.
        this.m_21391_(entity, 360.0F, 360.0F);
    }

    private void applyPoisonBreath(double x, double y, double z) {
        // On the client this returns straight away, so damage, effects and forge power are applied
        // only on the server.
        if (this.dragonLevel().f_46443_) {
            return;
        }
        float damageScale = PoisonDragonConfig.POISON_BREATH_DAMAGE.get().floatValue();
        float damage = this.getDragonStage() * damageScale;
        // The effect lasts at least 300 even when the config gives a lower duration.
        int duration = Math.max(PoisonDragonConfig.POISON_EFFECT_DURATION.get(), 300);
        int amplifier = PoisonDragonConfig.POISON_EFFECT_AMPLIFIER.get();
        // The area is a 3-block cube centred on the point, passed through m_82400_ with 0.25 per
        // dragon stage.
        AABB box = new AABB(x - 1.5, y - 1.5, z - 1.5, x + 1.5, y + 1.5, z + 1.5).m_82400_(this.getDragonStage() * 0.25);
        // Entities pass only if m_6084_ is true, they are not the dragon itself, and m_7307_ is
        // false for them.
        for (LivingEntity target : this.dragonLevel().m_6443_(LivingEntity.class, box, living -> living.m_6084_() && living != this && !this.m_7307_(living))) {
            // Damage scales with stage; at stage 3 with a config value of 2.0, each hit does 6.0.
            target.m_6469_(this.dragonLevel().m_269111_().m_269333_(this), damage);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, duration, amplifier));
        }
        BlockPos hitPos = BlockPos.m_274561_(x, y, z);
        // An input block passes one unit of power to its connected core, and a forge block
        // receives the unit directly; each sample point that lands on such a block adds one unit,
        // so a single stream call can add several.
        if (this.dragonLevel().m_7702_(hitPos) instanceof PoisonDragonforgeInputBlockEntity input && input.getConnectedCore() != null) {
            input.getConnectedCore().transferPower(1);
        } else if (this.dragonLevel().m_7702_(hitPos) instanceof PoisonDragonforgeBlockEntity forge) {
            forge.transferPower(1);
        }
    }

    private void spawnPoisonCloud(double x, double y, double z, float radius) {
        // The cloud is set up with m_19734_(60), the given radius, particle f_123811_ and the same
        // duration floor and amplifier as applyPoisonBreath, with m_19718_(this); m_6673_ makes
        // the dragon ignore these clouds.
        AreaEffectCloud cloud = new AreaEffectCloud(this.dragonLevel(), x, y, z);
        cloud.m_19734_(60);
        cloud.m_19712_(radius);
        cloud.m_19724_(ParticleTypes.f_123811_);
        cloud.m_19716_(new MobEffectInstance(MobEffects.f_19614_, Math.max(PoisonDragonConfig.POISON_EFFECT_DURATION.get(), 300), PoisonDragonConfig.POISON_EFFECT_AMPLIFIER.get()));
        cloud.m_19718_(this);
        this.dragonLevel().m_7967_(cloud);
    }

    private static void spawnPoisonBreathParticle(EntityDragonBase dragon) {
        // The nested supplier means the lambda that calls PoisonDragonParticleSpawner is only run
        // on the client dist.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> PoisonDragonParticleSpawner.spawnBreath(dragon));
    }

    private static void spawnPoisonImpactParticle(double x, double y, double z, float size) {
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> PoisonDragonParticleSpawner.spawnImpact(x, y, z, size));
    }

    @Override
    protected void updatePreyInMouth(Entity prey) {
        // A player in m_7500_ or m_5833_ mode, or the owner, is let go through m_8127_ and any
        // shake-prey animation is cancelled; all other prey go to super.
        if (prey instanceof Player player && (player.m_7500_() || player.m_5833_() || this.m_21830_(player))) {
            prey.m_8127_();
            if (this.getAnimation() == ANIMATION_SHAKEPREY) {
                this.setAnimation(IAnimatedEntity.NO_ANIMATION);
            }
        } else {
            super.updatePreyInMouth(prey);
        }
    }

    private boolean isPoisonBreedingItem(ItemStack stack) {
        // Two breeding items count: the block item of TOXIC_LILY and Items.f_42675_.
        return stack.m_150930_(PDBlocks.TOXIC_LILY.get().m_5456_()) || stack.m_150930_(Items.f_42675_);
    }

    /**
     * Maps the item to its food code using the same two checks as isPoisonBreedingItem, so a stack
     * that passes that check never yields BREEDING_NONE.
     */
    private int getBreedingFoodFromItem(ItemStack stack) {
        if (stack.m_150930_(PDBlocks.TOXIC_LILY.get().m_5456_())) {
            return BREEDING_LILY;
        } else if (stack.m_150930_(Items.f_42675_)) {
            return BREEDING_POTATO;
        }
        return BREEDING_NONE;
    }

    @Override
    public void updateBurnTarget() {
        // Only a target holding a poison forge input block entity is handled here; any other
        // target, or no target, goes to super.
        if (this.burningTarget != null && this.dragonLevel().m_7702_(this.burningTarget) instanceof PoisonDragonforgeInputBlockEntity forge) {
            // While m_5803_ is true, the model is dead or m_6162_ is true, the dragon skips
            // breathing but keeps burningTarget.
            if (this.m_5803_() || this.isModelDead() || this.m_6162_()) {
                return;
            }

            // The limit is compared as a square: at stage 2 maxDist is 230, so the check is
            // against 52900.
            float maxDist = 115.0F * this.getDragonStage();
            double x = this.burningTarget.m_123341_() + 0.5;
            double y = this.burningTarget.m_123342_() + 0.5;
            double z = this.burningTarget.m_123343_() + 0.5;
            if (forge.isAssembled() && this.m_20275_(x, y, z) < maxDist * maxDist && this.canPositionBeSeen(x, y, z)) {
                this.m_21563_().m_24950_(x, y, z, 180.0F, 180.0F);
                this.breathFireAtPos(this.burningTarget);
            } else {
                // Losing the assembled forge, the range or the line of sight drops the target and
                // ends breathing.
                this.burningTarget = null;
                this.setBreathingFire(false);
            }
        } else {
            super.updateBurnTarget();
        }
    }

    @Override
    public boolean isFuelingForge() {
        // Also counts as fuelling while burningTarget holds a poison forge input, not only for the
        // forges that super recognises.
        return super.isFuelingForge()
                || this.burningTarget != null && this.dragonLevel().m_7702_(this.burningTarget) instanceof PoisonDragonforgeInputBlockEntity;
    }

    @Override
    protected float getRideHorizontalBase() {
        // Rider offsets: the horizontal base is 68% of the inherited value and the height is
        // raised by 0.08.
        return super.getRideHorizontalBase() * 0.68F;
    }

    @Override
    protected float getRideHeightBase() {
        return super.getRideHeightBase() + 0.08F;
    }

    public int getPoisonVariant() { // Returns the "int" version
        // Any string other than green, purple or yellow maps to 0, so brown and unknown names are
        // treated the same; poisonVariantName reverses this mapping.
        switch (this.getVariant()) {
            case "green":
                return 1;
            case "purple":
                return 2;
            case "yellow":
                return 3;
            default:
                return 0;
        }
    }

    public static String poisonVariantName(int variant) {
        // Uses the same numbering as the egg and scale lookups, and anything other than 1 to 3
        // becomes brown.
        switch (variant) {
            case 1:
                return "green";
            case 2:
                return "purple";
            case 3:
                return "yellow";
            default:
                return "brown";
        }
    }

    public void setPoisonVariant(int variant) {
        setVariant(poisonVariantName(variant));
    }

    private void ensurePoisonVariant() {
        if (!isPoisonVariant(this.getVariant())) {
            // Only a variant outside the four names is replaced, with m_188503_(4) picking the new
            // index, so a valid loaded colour is kept.
            this.setPoisonVariant(this.f_19796_.m_188503_(4));
        }
    }

    private static boolean isPoisonVariant(String variant) {
        // Names are compared exactly and with case, so for example Green does not count.
        return "brown".equals(variant) || "green".equals(variant) || "purple".equals(variant) || "yellow".equals(variant);
    }

    private Level dragonLevel() {
        // A short helper that every level access in this class goes through.
        return this.m_9236_();
    }
}
