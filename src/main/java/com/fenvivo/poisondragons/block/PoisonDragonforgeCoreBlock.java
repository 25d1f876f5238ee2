/*
 * Core block of the poison dragonforge, registered as two variants whose flag sets light level 15
 * or 0. A non-sneaking click opens the block entity's menu on the server. setState swaps one
 * variant for the other and puts the same block entity back, so items and cook progress survive
 * the swap. The static keepInventory flag stops the removal hook from scattering the contents
 * during that swap. Either variant ticks through PoisonDragonforgeBlockEntity.tick, and pistons
 * cannot move the block.
 */
package com.fenvivo.poisondragons.block;

import com.fenvivo.poisondragons.block.entity.PoisonDragonforgeBlockEntity;
import com.fenvivo.poisondragons.registry.PDBlockEntities;
import com.fenvivo.poisondragons.registry.PDBlocks;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

public class PoisonDragonforgeCoreBlock extends BaseEntityBlock {
    // Set while swapping between the active and disabled core so the inventory is not dropped
    private static boolean keepInventory;
    private final boolean activated;

    public PoisonDragonforgeCoreBlock(boolean activated) {
        super(Properties.m_284310_()
                .m_284180_(MapColor.f_283906_)
                .m_60988_()
                .m_60913_(40.0F, 500.0F)
                .m_60918_(SoundType.f_56743_)
                .m_60953_(state -> activated ? 15 : 0));
        this.activated = activated;
    }

    public static void setState(boolean active, Level level, BlockPos pos) {
        // The entity is fetched before the block is replaced, because replacing it with the other
        // variant removes the entity; holding the reference lets it be restored with its slots and
        // cookTime.
        var blockEntity = level.m_7702_(pos);
        keepInventory = true;
        // Flag 3 notifies neighbours and sends the change to clients; for example, active true
        // places the lit core, which emits light 15.
        level.m_7731_(pos, (active ? PDBlocks.DRAGONFORGE_POISON_CORE : PDBlocks.DRAGONFORGE_POISON_CORE_DISABLED).get().m_49966_(), 3);
        keepInventory = false;
        if (blockEntity != null) {
            // Rebuilding the handlers and then setting the old entity at pos displaces any fresh
            // entity created for the new state.
            blockEntity.m_6339_();
            level.m_151523_(blockEntity);
        }
    }

    @Override
    public @NotNull PushReaction getPistonPushReaction(@NotNull BlockState state) {
        return PushReaction.BLOCK;
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        // A sneaking click returns FAIL and opens nothing; otherwise the client only reports
        // SUCCESS, and the server opens the menu if a provider exists.
        if (!player.m_6144_()) {
            if (!level.f_46443_) {
                MenuProvider provider = this.m_7246_(state, level, pos);
                if (provider != null) player.m_5893_(provider);
            }
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.FAIL;
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(@NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull BlockState newState, boolean moving) {
        var blockEntity = level.m_7702_(pos);
        // During a setState swap keepInventory is true, so nothing drops; only a real removal
        // scatters the three slots into the world.
        if (!keepInventory && blockEntity instanceof PoisonDragonforgeBlockEntity forgeEntity) {
            Containers.m_19002_(level, pos, forgeEntity);
            level.m_46717_(pos, this);
            level.m_46747_(pos);
        }
        super.m_6810_(state, level, pos, newState, moving);
    }

    @Override
    public int m_6782_(@NotNull BlockState state, Level level, @NotNull BlockPos pos) {
        // The signal is computed from whatever block entity sits at pos, which for this block is
        // the forge container.
        return AbstractContainerMenu.m_38918_(level.m_7702_(pos));
    }

    @Override
    public boolean m_7278_(@NotNull BlockState state) {
        return true;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, @NotNull BlockState state, @NotNull BlockEntityType<T> type) {
        // The helper returns a ticker only when the requested type is the forge type, which is
        // what makes the cast in the lambda hold. Both sides get the ticker, and tick itself
        // separates client and server work.
        return m_152132_(type, PDBlockEntities.POISON_DRAGONFORGE.get(), (level1, pos, state1, entity) -> PoisonDragonforgeBlockEntity.tick(level1, pos, state1, (PoisonDragonforgeBlockEntity) entity));
    }

    @Override
    public @Nullable BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new PoisonDragonforgeBlockEntity(pos, state);
    }
}
