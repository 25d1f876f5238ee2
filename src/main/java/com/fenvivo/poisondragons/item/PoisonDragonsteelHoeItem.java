/*
 * Hoe with a fixed durability of 8000. Its main-hand attribute modifiers come from a dragonsteel
 * map built on first use. Each hit first runs the shared hurtEnemy default from
 * PoisonDragonsteelOverrides and then HoeItem's own hit handling, whose result is returned. The
 * tooltip adds one translated line after whatever the superclass writes.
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
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class PoisonDragonsteelHoeItem extends HoeItem implements PoisonDragonsteelOverrides<PoisonDragonsteelHoeItem> {
    /**
     * getMaxDamage returns this for every stack, whatever tier was passed to the constructor.
     */
    private static final int DURABILITY = 8000;
    /**
     * Null until the first main-hand lookup, then it holds the built immutable map for the life of
     * the item.
     */
    private Multimap<Attribute, AttributeModifier> dragonsteelModifiers;

    public PoisonDragonsteelHoeItem(Tier tier) {
        super(tier, 5, -3.0F, new Properties());
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        return DURABILITY;
    }

    @Override
    @Deprecated
    @NotNull
    @SuppressWarnings("deprecation")
    public Multimap<Attribute, AttributeModifier> m_7167_(@NotNull EquipmentSlot slot) {
        // Only MAINHAND gets the dragonsteel map; every other slot falls back to the superclass's
        // modifiers.
        return slot == EquipmentSlot.MAINHAND ? this.bakeDragonsteel() : super.m_7167_(slot);
    }

    @Override
    @Deprecated
    public Multimap<Attribute, AttributeModifier> bakeDragonsteel() {
        // First call builds +1 on Attributes.f_22281_ and -3 on Attributes.f_22283_, both
        // ADDITION, keyed by the inherited UUIDs f_41374_ and f_41375_. Later calls reuse that
        // map.
        if (this.dragonsteelModifiers == null) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", 1.0d, AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", -3d, AttributeModifier.Operation.ADDITION));
            this.dragonsteelModifiers = builder.build();
        }

        return this.dragonsteelModifiers;
    }

    @Override
    public boolean m_7579_(@NotNull ItemStack stack, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
        // The interface default is named hurtEnemy rather than m_7579_, so it is called explicitly
        // through the interface before the HoeItem hit.
        PoisonDragonsteelOverrides.super.hurtEnemy(this, stack, target, attacker);
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("dragon_sword_poison.hurt2").m_130940_(ChatFormatting.DARK_GREEN));
    }
}
