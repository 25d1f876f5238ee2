/*
 * Item that, when used on a block, creates a PoisonDragonEggEntity with this item's fixed variant.
 * It puts the egg at the centre of the block next to the clicked face and passes the placing
 * player to onPlayerPlace. If the stack has a custom name, the egg gets it. The egg is added to
 * the level only when f_46443_ is false, and one item is taken from the held stack.
 */
package com.fenvivo.poisondragons.item;

import com.fenvivo.poisondragons.entity.PoisonDragonEggEntity;
import com.fenvivo.poisondragons.registry.PDEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class PoisonDragonEggItem extends Item {
    private final int variant;

    public PoisonDragonEggItem(int variant) {
        super(new Properties().m_41487_(1));
        this.variant = variant;
    }

    @Override
    public void m_7836_(ItemStack stack, @NotNull Level level, @NotNull Player player) {
        // m_7836_ replaces the stack's tag with a new empty CompoundTag.
        stack.m_41751_(new CompoundTag());
    }

    @Override
    @NotNull
    public InteractionResult m_6225_(UseOnContext context) {
        ItemStack stack = context.m_43723_().m_21120_(context.m_43724_());
        BlockPos offset = context.m_8083_().m_121945_(context.m_43719_());

        PoisonDragonEggEntity egg = new PoisonDragonEggEntity(PDEntities.POISON_DRAGON_EGG.get(), context.m_43725_());

        egg.setVariant(this.variant);
        // Adding 0.5 to x and z centres the egg on the block; an offset of (10, 64, -3) places it
        // at (10.5, 64, -2.5).
        egg.m_7678_(offset.m_123341_() + 0.5D, offset.m_123342_(), offset.m_123343_() + 0.5D, 0.0F, 0.0F);
        egg.onPlayerPlace(context.m_43723_());

        if (stack.m_41788_())
            egg.m_6593_(stack.m_41786_());

        // When f_46443_ is true the egg is not added, but the stack still loses one item below on
        // both sides.
        if (!context.m_43725_().f_46443_)
            context.m_43725_().m_7967_(egg);

        stack.m_41774_(1);
        return InteractionResult.SUCCESS;
    }
}
