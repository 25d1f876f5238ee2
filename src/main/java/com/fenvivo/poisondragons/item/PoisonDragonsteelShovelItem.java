/*
 * Defines a shovel with a fixed 8000 durability whose main-hand modifiers come from a map built
 * once and cached. Each hit first runs the shared hurtEnemy default from
 * PoisonDragonsteelOverrides and then the normal shovel hit handling. The cached field is filled
 * on the first main-hand query through bakeDragonsteel and reused for every later call on the same
 * item instance.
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
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class PoisonDragonsteelShovelItem extends ShovelItem implements PoisonDragonsteelOverrides<PoisonDragonsteelShovelItem> {
    private static final int DURABILITY = 8000;
    /**
     * Null until bakeDragonsteel first runs; after that it holds the one map returned for every
     * main-hand query.
     */
    private Multimap<Attribute, AttributeModifier> dragonsteelModifiers;

    public PoisonDragonsteelShovelItem(Tier tier) {
        super(tier, 1.5F, -3.0F, new Item.Properties());
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        // Ignores the stack and the tier's uses, so every stack of this item has the same 8000
        // maximum.
        return DURABILITY;
    }

    @Override
    @Deprecated
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(@NotNull EquipmentSlot slot) {
        // Only the main hand gets the baked map, which takes the place of super's main-hand
        // modifiers; every other slot falls through to super.
        return slot == EquipmentSlot.MAINHAND ? bakeDragonsteel() : super.m_7167_(slot);
    }

    @Override
    @Deprecated
    public Multimap<Attribute, AttributeModifier> bakeDragonsteel() {
        if (this.dragonsteelModifiers == null)
            this.dragonsteelModifiers = ImmutableMultimap.<Attribute, AttributeModifier>builder()
                .put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", 3.5F + 22, AttributeModifier.Operation.ADDITION))
                .put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", -3, AttributeModifier.Operation.ADDITION))
                .build();
        return this.dragonsteelModifiers;
    }

    @Override
    public boolean m_7579_(@NotNull ItemStack stack, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
        // The interface effect runs before super, so it applies on every hit while super's return
        // value is what gets passed back.
        PoisonDragonsteelOverrides.super.hurtEnemy(this, stack, target, attacker);
        return super.m_7579_(stack, target, attacker);
    }
    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
        tooltip.add(Component.m_237115_("dragon_sword_poison.hurt2").m_130940_(ChatFormatting.DARK_GREEN));
    }
}
