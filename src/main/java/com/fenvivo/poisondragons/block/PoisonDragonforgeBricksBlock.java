/*
 * Defines the forge's brick block, which has a block entity and one boolean state property, GRILL.
 * Every brick starts with GRILL false, draws its normal model, and gets its own
 * PoisonDragonforgeBrickBlockEntity.
 */
package com.fenvivo.poisondragons.block;

import com.fenvivo.poisondragons.block.entity.PoisonDragonforgeBrickBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.MapColor;

import org.jetbrains.annotations.NotNull;

/**
 * Brick of the poison dragonforge; GRILL is set by the core's block entity on the bricks beside
 * an assembled core.
 */
public class PoisonDragonforgeBricksBlock extends BaseEntityBlock {
    public static final BooleanProperty GRILL = BooleanProperty.m_61465_("grill");

    public PoisonDragonforgeBricksBlock() {
        super(Properties.m_284310_()
                .m_284180_(MapColor.f_283906_)
                .m_60913_(40.0F, 500.0F)
                .m_60918_(SoundType.f_56743_));
        // The default state sets GRILL to false, which works only because m_7926_ adds GRILL to
        // the state definition. Without that, setting the property would fail.
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(GRILL, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(GRILL);
    }

    /**
     * BaseEntityBlock draws no model by default, so MODEL is returned to make the brick visible.
     */
    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState state) {
        return RenderShape.MODEL;
    }

    /**
     * A block entity is made whatever the state, so bricks with GRILL true and false both have
     * one.
     */
    @Override
    public @Nullable BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new PoisonDragonforgeBrickBlockEntity(pos, state);
    }
}
