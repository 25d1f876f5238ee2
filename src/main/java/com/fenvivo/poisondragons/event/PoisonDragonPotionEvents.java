/*
 * Listens on the Forge event bus for projectile impacts. When the projectile is a thrown potion
 * whose effects include MobEffects.f_19614_, it calls startHatching on every PoisonDragonEggEntity
 * that the level returns for a box built from the potion's own box. containsPoison scans the
 * effect list, and onProjectileImpact builds the box and passes each egg found to startHatching.
 */
package com.fenvivo.poisondragons.event;

import com.fenvivo.poisondragons.entity.PoisonDragonEggEntity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "poison_dragons", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class PoisonDragonPotionEvents {
    private PoisonDragonPotionEvents() {
    }

    @SubscribeEvent
    public static void onProjectileImpact(ProjectileImpactEvent event) {
        if (event.getProjectile() instanceof ThrownPotion potion) {
            // A potion without the effect returns here, so the level is never searched for eggs.
            if (!containsPoison(PotionUtils.m_43547_(potion.m_7846_())))
                return;

            AABB area = potion.m_20191_().m_82377_(4.0, 2.0, 4.0);
            potion.m_9236_().m_45976_(PoisonDragonEggEntity.class, area).forEach(PoisonDragonEggEntity::startHatching);
        }
    }

    private static boolean containsPoison(Iterable<MobEffectInstance> effects) {
        for (MobEffectInstance effect : effects) {
            // The check compares references and returns on the first match; an empty effect list
            // falls through to false.
            if (effect.m_19544_() == MobEffects.f_19614_)
                return true;
        }

        return false;
    }
}
