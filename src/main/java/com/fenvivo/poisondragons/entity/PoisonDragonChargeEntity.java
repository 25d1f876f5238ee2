/*
 * Defines a dragon breath projectile that reuses Ice and Fire's charge behaviour and adds poison
 * effects on impact. Damage is read from the config whenever it is asked for, so config changes
 * reach charges already in flight. When the level's f_46443_ flag is false and something is hit,
 * the charge first powers a poison dragonforge. It then applies the effect to a struck living
 * entity, runs the base impact handling and finally spawns a lingering effect cloud.
 */
package com.fenvivo.poisondragons.entity;

import com.iafenvoy.iceandfire.entity.EntityDragonBase;
import com.iafenvoy.iceandfire.entity.EntityDragonCharge;
import com.iafenvoy.iceandfire.registry.IafDamageTypes;
import com.fenvivo.poisondragons.block.entity.PoisonDragonforgeBlockEntity;
import com.fenvivo.poisondragons.block.entity.PoisonDragonforgeInputBlockEntity;
import com.fenvivo.poisondragons.config.PoisonDragonConfig;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Fireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.NotNull;

public class PoisonDragonChargeEntity extends EntityDragonCharge {
    public PoisonDragonChargeEntity(EntityType<? extends Fireball> type, Level world) {
        super(type, world);
    }

    public PoisonDragonChargeEntity(EntityType<? extends Fireball> type, Level world, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(type, world, x, y, z, accelX, accelY, accelZ);
    }

    public PoisonDragonChargeEntity(EntityType<? extends Fireball> type, Level world, EntityDragonBase dragon, double accelX, double accelY, double accelZ) {
        super(type, world, dragon, accelX, accelY, accelZ);
    }

    @Override
    public DamageSource causeDamage(@Nullable Entity shooter) {
        return IafDamageTypes.causeDragonLightningDamage(shooter);
    }

    /**
     * Replaces the base area handling with nothing, so this hook changes no blocks for poison
     * charges.
     */
    @Override
    public void destroyArea(Level world, BlockPos pos, EntityDragonBase attacker) {
    }

    @Override
    public float getDamage() {
        // The config's double is narrowed on each call, so the default of 2.0 gives 2.0F.
        return PoisonDragonConfig.POISON_BREATH_DAMAGE.get().floatValue();
    }

    @Override
    @NotNull
    protected ParticleOptions m_5967_() {
        return ParticleTypes.f_123811_;
    }

    @Override
    protected void m_6532_(@NotNull HitResult result) {
        if (!this.m_9236_().f_46443_ && result.m_6662_() != HitResult.Type.MISS) {
            // Block hits use the struck block, while other hits round the hit location to the
            // enclosing block position.
            BlockPos position = result instanceof BlockHitResult block ? block.m_82425_() : BlockPos.m_274446_(result.m_82450_());
            // An input block with a connected core forwards one unit of power to that core.
            // Otherwise, a forge block entity at that spot receives the unit directly.
            if (this.m_9236_().m_7702_(position) instanceof PoisonDragonforgeInputBlockEntity input && input.getConnectedCore() != null)
                input.getConnectedCore().transferPower(1);
            else if (this.m_9236_().m_7702_(position) instanceof PoisonDragonforgeBlockEntity forge)
                forge.transferPower(1);
        }
        if (!this.m_9236_().f_46443_ && result.m_6662_() == HitResult.Type.ENTITY && ((EntityHitResult) result).m_82443_() instanceof LivingEntity entity)
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, PoisonDragonConfig.POISON_EFFECT_DURATION.get(), PoisonDragonConfig.POISON_EFFECT_AMPLIFIER.get()));
        super.m_6532_(result);
        if (!this.m_9236_().f_46443_ && result.m_6662_() != HitResult.Type.MISS) {
            // The cloud is placed at the charge's own position and given the values 80 and 1.5F.
            // It carries an effect built from the same configured duration and amplifier as the
            // direct hit.
            AreaEffectCloud cloud = new AreaEffectCloud(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
            cloud.m_19734_(80);
            cloud.m_19712_(1.5F);
            cloud.m_19724_(ParticleTypes.f_123811_);
            cloud.m_19716_(new MobEffectInstance(MobEffects.f_19614_, PoisonDragonConfig.POISON_EFFECT_DURATION.get(), PoisonDragonConfig.POISON_EFFECT_AMPLIFIER.get()));
            // The shooter is passed to the cloud only when m_19749_ returns a LivingEntity.
            // Otherwise the cloud is spawned without one.
            if (this.m_19749_() instanceof LivingEntity shooter)
                cloud.m_19718_(shooter);
            this.m_9236_().m_7967_(cloud);
        }
    }
}
