/*
 * Defines the forge's input block, whose state holds one boolean, ACTIVE, which starts false. Each
 * placed input gets a PoisonDragonforgeInputBlockEntity. The block asks for that entity's static
 * tick and clears the entity's remembered core whenever a neighbour updates. The actual smelting
 * links live in the block entity; this class only wires it to the block.
 */
package com.fenvivo.poisondragons.block;

import com.fenvivo.poisondragons.block.entity.PoisonDragonforgeInputBlockEntity;
import com.fenvivo.poisondragons.registry.PDBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.MapColor;

import org.jetbrains.annotations.NotNull;

/**
 * Input of the poison dragonforge; its block entity sets ACTIVE while the core beside it can
 * smelt, and forgets that core when a neighbour changes.
 */
public class PoisonDragonforgeInputBlock extends BaseEntityBlock {
    public static final BooleanProperty ACTIVE = BooleanProperty.m_61465_("active");

    public PoisonDragonforgeInputBlock() {
        super(Properties.m_284310_()
                .m_284180_(MapColor.f_283906_)
                .m_60913_(40.0F, 500.0F)
                .m_60918_(SoundType.f_56743_));
        // ACTIVE must be in the state definition from m_7926_ for this default state to be built.
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(ACTIVE, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(ACTIVE);
    }

    /**
     * Returns MODEL because BaseEntityBlock would otherwise render nothing.
     */
    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState state) {
        return RenderShape.MODEL;
    }

    /**
     * Runs on every neighbour update, from any side and whatever block took the place. The
     * instanceof check skips the reset when no input block entity is at pos.
     */
    @Override
    public void m_6861_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Block block, @NotNull BlockPos fromPos, boolean moving) {
        if (level.m_7702_(pos) instanceof PoisonDragonforgeInputBlockEntity input) input.resetCore();
        // The base handling runs after the reset, so it sees the block entity already reset.
        super.m_6861_(state, level, pos, block, fromPos, moving);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, @NotNull BlockState state, @NotNull BlockEntityType<T> type) {
        // The ticker is picked without looking at level, so the same request is made on client and
        // server.
        return m_152132_(type, PDBlockEntities.POISON_DRAGONFORGE_INPUT.get(), PoisonDragonforgeInputBlockEntity::tick);
    }

    @Override
    public @Nullable BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new PoisonDragonforgeInputBlockEntity(pos, state);
    }
}
