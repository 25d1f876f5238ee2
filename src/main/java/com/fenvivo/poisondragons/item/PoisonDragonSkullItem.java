/*
 * An item that, used on a block, places a PoisonDragonSkullEntity instead of a block. It builds
 * the entity on both sides, positions and turns it, adds it to the level on the server only, and
 * uses up one item.
 */
package com.fenvivo.poisondragons.item;

import com.fenvivo.poisondragons.entity.PoisonDragonSkullEntity;
import com.fenvivo.poisondragons.registry.PDEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class PoisonDragonSkullItem extends Item {
    public PoisonDragonSkullItem() {
        super(new Properties().m_41487_(1));
    }

    @Override
    @NotNull
    public InteractionResult m_6225_(UseOnContext context) {
        // The skull stands in the block next to the clicked face, centred like a placed egg, and
        // faces the way the player looks.
        BlockPos offset = context.m_8083_().m_121945_(context.m_43719_());
        Level level = context.m_43725_();
        PoisonDragonSkullEntity skull = PDEntities.POISON_DRAGON_SKULL.get().m_20615_(level);
        // A context with no player gives yaw 0.
        float yaw = context.m_43723_() == null ? 0.0F : context.m_43723_().m_146908_();
        // Only x and z get +0.5, and y is the block's bottom. For example, a click on the top face
        // of the block at (3, 64, 7) puts the skull at (3.5, 65, 7.5).
        skull.m_7678_(offset.m_123341_() + 0.5D, offset.m_123342_(), offset.m_123343_() + 0.5D, yaw, 0.0F);

        // The client builds the entity too but never adds it, so only the server's copy enters the
        // world.
        if (!level.f_46443_)
            level.m_7967_(skull);

        // No game mode is checked, so the stack shrinks on both sides and for every player.
        context.m_43722_().m_41774_(1);
        return InteractionResult.SUCCESS;
    }
}
