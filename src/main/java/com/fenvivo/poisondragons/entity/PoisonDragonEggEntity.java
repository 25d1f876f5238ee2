/*
 * Egg entity whose colour, hatching progress, hatch flags and owner all live in synced entity
 * data, which is saved to and restored from NBT. Items of the four colours are placed as eggs by
 * dispensers, and breaking an egg drops the item for its stored colour. Giving the egg the
 * MobEffects.f_19614_ effect starts hatching. After that, each call to updateEggCondition adds one
 * to the age. Once the age passes the configured hatch time, a poison dragon with the same colour,
 * owner and name is spawned and the egg is discarded.
 */
package com.fenvivo.poisondragons.entity;

import com.google.common.collect.ImmutableList;
import com.iafenvoy.iceandfire.entity.EntityDragonEgg;
import com.iafenvoy.iceandfire.registry.IafSounds;
import com.fenvivo.poisondragons.config.PoisonDragonConfig;
import com.fenvivo.poisondragons.registry.PDEntities;
import com.fenvivo.poisondragons.registry.PDItems;

import java.util.Optional;
import java.util.UUID;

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
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;

import org.jetbrains.annotations.NotNull;

public class PoisonDragonEggEntity extends EntityDragonEgg {

    /**
     * Each value is registered on this class's synced data, so getters read the shared copy on
     * both sides. The owner is an Optional so that "no owner" can be stored.
     */
    private static final EntityDataAccessor<Optional<UUID>> OWNER_UNIQUE_ID =
            SynchedEntityData.m_135353_(PoisonDragonEggEntity.class, EntityDataSerializers.f_135041_);
    private static final EntityDataAccessor<Integer> VARIANT =
            SynchedEntityData.m_135353_(PoisonDragonEggEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DRAGON_AGE =
            SynchedEntityData.m_135353_(PoisonDragonEggEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> HATCHING_STARTED =
            SynchedEntityData.m_135353_(PoisonDragonEggEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> HATCHED =
            SynchedEntityData.m_135353_(PoisonDragonEggEntity.class, EntityDataSerializers.f_135035_);

    public PoisonDragonEggEntity(EntityType<? extends PoisonDragonEggEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Builds on Mob.m_21552_ and sets two attributes, to 10 and 0.
     */
    public static AttributeSupplier.Builder bakeAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10D)
                .m_22268_(Attributes.f_22279_, 0D);
    }

    public static void bootstrapDispenserBehavior() {
        // The same behaviour object is registered for all four egg items below, so the colour is
        // worked out from the stack each time.
        DispenseItemBehavior poisonEggBehavior = new OptionalDispenseItemBehavior() {
            @NotNull
            @Override
            protected ItemStack m_7498_(BlockSource blockSource, @NotNull ItemStack itemStack) {
                // The egg is placed one block out from the dispenser, in the direction it faces,
                // read from its block state.
                Direction direction = blockSource.m_6414_().m_61143_(DispenserBlock.f_52659_);
                BlockPos blockPos = blockSource.m_7961_().m_121945_(direction);
                PoisonDragonEggEntity eggEntity = PDEntities.POISON_DRAGON_EGG.get().m_20615_(blockSource.m_7727_());
                // If the entity type gives back no entity, the stack is returned untouched and no
                // success flag is set.
                if (eggEntity == null) return itemStack;

                // Items that match none of the checks below also keep 0, so the mapping mirrors
                // getItemForVariant.
                int variant = 0; // brown by default
                if (itemStack.m_150930_(PDItems.POISON_DRAGON_EGG_GREEN.get())) {
                    variant = 1;
                } else if (itemStack.m_150930_(PDItems.POISON_DRAGON_EGG_PURPLE.get())) {
                    variant = 2;
                } else if (itemStack.m_150930_(PDItems.POISON_DRAGON_EGG_YELLOW.get())) {
                    variant = 3;
                }
                eggEntity.setVariant(variant);

                // The +0.5 on x and z centres the egg on the block; y is the block's bottom.
                eggEntity.m_7678_(blockPos.m_123341_() + 0.5, blockPos.m_123342_(), blockPos.m_123343_() + 0.5, 0.0F, 0.0F);
                blockSource.m_7727_().m_7967_(eggEntity);
                // One item is used per dispense, and m_123573_(true) marks the dispense as
                // successful.
                itemStack.m_41774_(1);
                m_123573_(true);
                return itemStack;
            }
        };

        DispenserBlock.m_52672_(PDItems.POISON_DRAGON_EGG_BROWN.get(), poisonEggBehavior);
        DispenserBlock.m_52672_(PDItems.POISON_DRAGON_EGG_GREEN.get(), poisonEggBehavior);
        DispenserBlock.m_52672_(PDItems.POISON_DRAGON_EGG_PURPLE.get(), poisonEggBehavior);
        DispenserBlock.m_52672_(PDItems.POISON_DRAGON_EGG_YELLOW.get(), poisonEggBehavior);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Initial values for a new egg: no owner, and neither hatching nor hatched.
        this.f_19804_.m_135372_(VARIANT, 0); // 0 = brown, 1 = green, 2 = purple, 3 = yellow
        this.f_19804_.m_135372_(DRAGON_AGE, 0); // hatching progress
        this.f_19804_.m_135372_(OWNER_UNIQUE_ID, Optional.empty());
        this.f_19804_.m_135372_(HATCHING_STARTED, false);
        this.f_19804_.m_135372_(HATCHED, false);
    }

    @Override
    public void m_7380_(@NotNull CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Variant", this.getVariant());
        tag.m_128405_("DragonAge", this.getDragonAge());
        tag.m_128379_("HatchingStarted", this.isHatchingStarted());
        tag.m_128379_("Hatched", this.isHatched());
        // A missing owner is written as a UUID built from two zero longs, which the loader below
        // skips, so a null owner stays null after a reload.
        tag.m_128362_("OwnerUUID", this.getOwnerId() == null ? new UUID(0L, 0L) : this.getOwnerId());
    }

    @Override
    public void m_7378_(@NotNull CompoundTag tag) {
        super.m_7378_(tag);
        // Missing keys read as 0 or false, which matches the defaults registered above.
        this.setVariant(tag.m_128451_("Variant"));
        this.setDragonAge(tag.m_128451_("DragonAge"));
        this.setHatchingStarted(tag.m_128471_("HatchingStarted"));
        this.setHatched(tag.m_128471_("Hatched"));
        if (tag.m_128403_("OwnerUUID")) {
            UUID ownerUUID = tag.m_128342_("OwnerUUID");
            if (!ownerUUID.equals(new UUID(0L, 0L))) {
                this.setOwnerId(ownerUUID);
            }
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Runs only when the level's m_5776_ is true and hatching has begun. It emits one particle
        // each time f_19797_ is a multiple of 10.
        if (this.m_9236_().m_5776_() && this.isHatchingStarted() && this.f_19797_ % 10 == 0) {
            this.m_9236_().m_7106_(ParticleTypes.f_123811_, this.m_20185_(), this.m_20186_() + 0.45, this.m_20189_(), 0.3, 0.8, 0.1);
        }
    }

    /**
     * Advances hatching by one step per call. Age only grows after startHatching. With a hatch
     * time of 100, the egg hatches on the call that raises the age to 101.
     */
    public void updateEggCondition() {
        if (this.m_213877_()) {
            return;
        }
        if (!PoisonDragonConfig.ENABLE_POISON_DRAGONS.get()) {
            return;
        }
        if (this.isHatchingStarted()) {
            this.setDragonAge(this.getDragonAge() + 1);
        }
        // The strict greater-than means the age must go past the configured value. The !isHatched
        // check keeps a second dragon from being made while the egg is still present.
        if (this.getDragonAge() > PoisonDragonConfig.POISON_EGG_HATCH_TIME.get() && !this.isHatched()) {
            // Hatched is set before the dragon is created. If creation fails below, the egg stays
            // hatched but is never discarded.
            this.setHatched(true);
            // clear the block at the egg's position
            this.m_9236_().m_46597_(this.m_20183_(), Blocks.f_50016_.m_49966_());

            // If the entity type gives back no entity, the method returns after the block was
            // already cleared.
            PoisonDragonEntity dragonEntity = PDEntities.POISON_DRAGON.get().m_20615_(this.m_9236_());
            if (dragonEntity == null) {
                return;
            }
            dragonEntity.setPoisonVariant(this.getVariant());
            // m_188499_ gives a random boolean, so either gender is equally likely.
            dragonEntity.setGender(this.m_217043_().m_188499_());
            // The dragon is placed one block above the egg's block, centred on x and z.
            dragonEntity.m_6034_(this.m_20183_().m_123341_() + 0.5, this.m_20183_().m_123342_() + 1.0, this.m_20183_().m_123343_() + 0.5);
            dragonEntity.setHunger(50);
            dragonEntity.m_7105_(true);
            // The egg's owner is passed on as it is, so an egg with no owner passes null.
            dragonEntity.m_21816_(this.getOwnerId());
            if(this.m_8077_()){
                dragonEntity.m_6593_(this.m_7770_());
            }

            // The dragon is added only when f_46443_ is false, while the sounds and the discard
            // below run either way.
            if (!this.m_9236_().f_46443_) {
                this.m_9236_().m_7967_(dragonEntity);
            }
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_() + this.m_20192_(), this.m_20189_(), SoundEvents.f_11774_, this.m_5720_(), 2.0F, 0.7F);
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_() + this.m_20192_(), this.m_20189_(), IafSounds.EGG_HATCH.get(), this.m_5720_(), 2.5F, 1.0F);
            this.m_142687_(RemovalReason.DISCARDED);
        }
    }

    /**
     * Values run 0 to 3 as written in the data defaults. Out-of-range values are kept as they are
     * here and only fall back to brown in getItemForVariant.
     */
    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    public int getDragonAge() {
        return this.f_19804_.m_135370_(DRAGON_AGE);
    }

    public void setDragonAge(int dragonAge) {
        this.f_19804_.m_135381_(DRAGON_AGE, dragonAge);
    }

    public boolean isHatchingStarted() {
        return this.f_19804_.m_135370_(HATCHING_STARTED);
    }

    public void setHatchingStarted(boolean hatchingStarted) {
        this.f_19804_.m_135381_(HATCHING_STARTED, hatchingStarted);
    }

    public boolean isHatched() {
        return this.f_19804_.m_135370_(HATCHED);
    }

    public void setHatched(boolean hatched) {
        this.f_19804_.m_135381_(HATCHED, hatched);
    }

    @Nullable
    public UUID getOwnerId() {
        return this.f_19804_.m_135370_(OWNER_UNIQUE_ID).orElse(null);
    }

    public void setOwnerId(@Nullable UUID ownerId) {
        this.f_19804_.m_135381_(OWNER_UNIQUE_ID, Optional.ofNullable(ownerId));
    }

    /**
     * Sets the owner to the placing player's UUID, which is later handed to the hatched dragon.
     */
    public void onPlayerPlace(Player player) {
        this.setOwnerId(player.m_20148_());
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource damageSource, float amount) {
        // The item drop is skipped when f_46443_ is true, when the source carries the
        // DamageTypeTags.f_268738_ tag, or when the egg reports m_213877_.
        if (!this.m_9236_().f_46443_ && !damageSource.m_269533_(DamageTypeTags.f_268738_) && !this.m_213877_()) {
            this.m_20000_(this.getItemForVariant().m_41720_(), 1);
        }
        // Any damage, of any amount, removes the egg and reports it as handled.
        this.m_142687_(RemovalReason.KILLED);
        return true;
    }

    /**
     * Turns a variant back into its item. Any value other than 1, 2 or 3 gives the brown egg.
     */
    private ItemStack getItemForVariant() {
        return switch (this.getVariant()) {
            case 1 -> new ItemStack(PDItems.POISON_DRAGON_EGG_GREEN.get());
            case 2 -> new ItemStack(PDItems.POISON_DRAGON_EGG_PURPLE.get());
            case 3 -> new ItemStack(PDItems.POISON_DRAGON_EGG_YELLOW.get());
            default -> new ItemStack(PDItems.POISON_DRAGON_EGG_BROWN.get());
        };
    }

    @NotNull
    @Override
    public Iterable<ItemStack> m_6168_() {
        return ImmutableList.of();
    }

    @NotNull
    @Override
    public ItemStack m_6844_(@NotNull EquipmentSlot equipmentSlot) {
        return ItemStack.f_41583_;
    }

    @Override
    public void m_8061_(@NotNull EquipmentSlot equipmentSlot, @NotNull ItemStack itemStack) {
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @NotNull
    @Override
    public HumanoidArm m_5737_() {
        return HumanoidArm.RIGHT;
    }

    @Override
    public boolean m_5801_() {
        return true;
    }

    @Override
    public boolean m_7301_(MobEffectInstance effectInstance) {
        // Accepts only MobEffects.f_19614_, and only before hatching has begun.
        return effectInstance.m_19544_() == MobEffects.f_19614_ && !this.isHatchingStarted();
    }

    @Override
    public boolean m_147207_(MobEffectInstance effectInstance, @Nullable Entity entity) {
        // The effect starts hatching, is applied through super, and is removed at once, so only
        // the hatching flag remains. Every other effect returns false and is never applied.
        if (effectInstance.m_19544_() == MobEffects.f_19614_ && !this.isHatchingStarted()) {
            this.startHatching();
            super.m_147207_(effectInstance, entity);
            this.m_21195_(MobEffects.f_19614_);
            return true;
        }
        return false;
    }

    /**
     * Returns false when hatching is already under way, so a second call plays no sound and
     * changes nothing. The sound plays only where m_5776_ is false.
     */
    public boolean startHatching() {
        if (this.isHatchingStarted()) {
            return false;
        }
        this.setHatchingStarted(true);
        if (!this.m_9236_().m_5776_()) {
            this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_11772_, this.m_5720_(), 0.8F, 1.15F);
        }
        return true;
    }

    @Override
    protected void m_7324_(@NotNull Entity entity) {
    }

    @Override
    @Nullable
    public SoundEvent m_7975_(@NotNull DamageSource damageSource) {
        return null;
    }
}
