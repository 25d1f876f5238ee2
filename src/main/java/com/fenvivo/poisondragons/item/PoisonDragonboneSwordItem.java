/*
 * Sword that, on each hit, applies MobEffects.f_19614_ for 200 ticks at amplifier 1 when f_46443_
 * is false. It then calls the target's m_147240_ with strength 1 and the horizontal offset toward
 * the attacker, before running SwordItem's own hit handling. Its tooltip adds two translated
 * lines, and m_5812_ returns true for every stack.
 */
package com.fenvivo.poisondragons.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class PoisonDragonboneSwordItem extends SwordItem {
    public PoisonDragonboneSwordItem(Tier tier) {
        super(tier, 3, -2.4F, new Properties());
    }

    @Override
    public boolean m_7579_(@NotNull ItemStack stack, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
        if (!target.m_9236_().f_46443_)
            target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 1));

        // The x and z differences run from target to attacker. Unlike the effect above, this call
        // runs whatever f_46443_ is.
        target.m_147240_(1, (attacker.m_20185_() - target.m_20185_()), (attacker.m_20189_() - target.m_20189_()));
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, List<Component> tooltip, @NotNull TooltipFlag flag) {
        // There is no super call, so these two translated lines are all this override adds.
        tooltip.add(Component.m_237115_("item.iceandfire.legendary_weapon.desc").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("dragon_sword_poison.hurt2").m_130940_(ChatFormatting.DARK_GREEN));
    }

    @Override
    public boolean m_5812_(@NotNull ItemStack stack) {
        return true;
    }
}
