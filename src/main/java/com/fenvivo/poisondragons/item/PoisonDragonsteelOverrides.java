/*
 * Shared behaviour for the dragonsteel tools, each of which supplies its own main-hand modifier
 * map through bakeDragonsteel. The hit default applies MobEffects.f_19614_ for 300 ticks at a
 * configured amplifier and calls the target's m_147240_ toward the attacker. Other defaults add a
 * tooltip line and decide whether a special hit is allowed.
 */
package com.fenvivo.poisondragons.item;

import com.google.common.collect.Multimap;
import com.fenvivo.poisondragons.config.PoisonDragonConfig;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public interface PoisonDragonsteelOverrides<T extends TieredItem> {
    List<AttributeModifier> NO_MODIFIERS = List.of();

    @Deprecated
    Multimap<Attribute, AttributeModifier> bakeDragonsteel();

    default void hurtEnemy(T item, ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The effect is applied only when f_46443_ is false. The amplifier is read from
        // PoisonDragonConfig on every hit, so a changed value takes effect on the next hit.
        if (!target.m_9236_().f_46443_)
            target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 300, PoisonDragonConfig.POISON_EFFECT_AMPLIFIER.get()));

        target.m_147240_(1, (attacker.m_20185_() - target.m_20185_()), (attacker.m_20189_() - target.m_20189_()));
    }

    /**
     * Tooltip default that adds one translated line; the shown tool classes override m_7373_
     * themselves.
     */
    default void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("dragon_sword_poison.hurt2").m_130940_(ChatFormatting.DARK_GREEN));
    }

    /**
     * A player qualifies only when f_20921_ is at most 0.2, so 0.1 passes and 0.5 does not; any
     * non-player attacker qualifies.
     */
    default boolean allowSpecialHit(LivingEntity attacker){
        if(attacker instanceof Player player)
            return player.f_20921_ <= 0.2F;

        return true;
    }
}
