/*
 * Block entity attached to forge bricks; it holds no state or logic and only binds the brick
 * entity type to a position and state.
 */
package com.fenvivo.poisondragons.block.entity;

import com.fenvivo.poisondragons.registry.PDBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class PoisonDragonforgeBrickBlockEntity extends BlockEntity {
    public PoisonDragonforgeBrickBlockEntity(BlockPos pos, BlockState state) {
        super(PDBlockEntities.POISON_DRAGONFORGE_BRICK.get(), pos, state);
    }
}
