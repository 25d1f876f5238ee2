/*
 * Defines a sword that follows the same pattern as the dragonsteel shovel: a fixed 8000
 * durability, a main-hand modifier map built once and cached, and hits that run the
 * PoisonDragonsteelOverrides hurtEnemy default before the normal sword handling. Its tooltip keeps
 * whatever super adds and appends one dark-green translated line.
 */
package com.fenvivo.poisondragons.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class PoisonDragonsteelSwordItem extends SwordItem implements PoisonDragonsteelOverrides<PoisonDragonsteelSwordItem> {
    private static final int DURABILITY = 8000;
    /**
     * Filled lazily by bakeDragonsteel; once set, the same immutable map is returned for every
     * main-hand query on this instance.
     */
    private Multimap<Attribute, AttributeModifier> dragonsteelModifiers;

    public PoisonDragonsteelSwordItem(Tier tier) {
        super(tier, 3, -2.4F, new Item.Properties());
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        // Fixed regardless of the tier's uses or the stack's contents.
        return DURABILITY;
    }

    @Override
    @Deprecated
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(@NotNull EquipmentSlot slot) {
        // The main hand uses the baked map instead of super's; other slots defer to super.
        return slot == EquipmentSlot.MAINHAND ? bakeDragonsteel() : super.m_7167_(slot);
    }

    @Override
    @Deprecated
    public Multimap<Attribute, AttributeModifier> bakeDragonsteel() {
        if (this.dragonsteelModifiers == null)
            this.dragonsteelModifiers = ImmutableMultimap.<Attribute, AttributeModifier>builder()
                .put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", 21F + 3, AttributeModifier.Operation.ADDITION))
                .put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", -2.4F, AttributeModifier.Operation.ADDITION))
                .build();
        return this.dragonsteelModifiers;
    }

    @Override
    public boolean m_7579_(@NotNull ItemStack stack, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
        // Applies the shared interface effect first, then returns super's result unchanged.
        PoisonDragonsteelOverrides.super.hurtEnemy(this, stack, target, attacker);
        return super.m_7579_(stack, target, attacker);
    }
    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
        // Super's lines are added first, so the poison line comes after them in the list.
        super.m_7373_(stack,level,tooltip,flag);
        tooltip.add(Component.m_237115_("dragon_sword_poison.hurt2").m_130940_(ChatFormatting.DARK_GREEN));
    }
}
