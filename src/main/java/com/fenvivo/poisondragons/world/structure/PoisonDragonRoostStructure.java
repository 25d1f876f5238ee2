/*
 * Builds a dragon roost on top of DragonRoostStructure, and this class supplies a spawn chance
 * read from config, the registered structure type, and a piece subclass. createPiece always builds
 * the piece at depth 0 with the gold pile block as its treasure block. The piece supplies the
 * dragon entity type, one roost loot table, and a transform that swaps a fixed set of vanilla
 * blocks for crackled ones while leaving every other state alone. Both piece constructors use the
 * same registered piece type, so new pieces and pieces loaded from NBT match.
 */
package com.fenvivo.poisondragons.world.structure;

import com.iafenvoy.iceandfire.entity.EntityDragonBase;
import com.iafenvoy.iceandfire.registry.IafBlocks;
import com.iafenvoy.iceandfire.world.structure.DragonRoostStructure;
import com.fenvivo.poisondragons.config.PoisonDragonConfig;
import com.fenvivo.poisondragons.registry.PDEntities;
import com.fenvivo.poisondragons.registry.PDWorldgen;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

public class PoisonDragonRoostStructure extends DragonRoostStructure {
    /**
     * As with the cave, only the shared settings from m_226567_ are encoded, and decoding goes
     * through the settings constructor.
     */
    public static final Codec<PoisonDragonRoostStructure> CODEC = RecordCodecBuilder.<PoisonDragonRoostStructure>mapCodec(instance -> instance.group(PoisonDragonRoostStructure.m_226567_(instance)).apply(instance, PoisonDragonRoostStructure::new)).codec();

    public PoisonDragonRoostStructure(Structure.StructureSettings settings) {
        super(settings);
    }

    @Override
    protected DragonRoostPiece createPiece(BoundingBox boundingBox, boolean male) {
        // Only the box and the male flag vary; the depth and treasure block are fixed.
        return new Piece(0, boundingBox, IafBlocks.GOLD_PILE.get(), male);
    }

    @Override
    protected double getGenerateChance() {
        // The global enable switch overrides the roost chance and forces 0.
        if (!PoisonDragonConfig.ENABLE_POISON_DRAGONS.get()) return 0D;
        // The value is one-in-N: N = 10 gives 0.1. N of 0 or below yields 0 instead of an infinite
        // or negative chance.
        return PoisonDragonConfig.POISON_DRAGON_ROOST_CHANCE.get() <= 0 ? 0D : 1D / PoisonDragonConfig.POISON_DRAGON_ROOST_CHANCE.get();
    }

    @Override
    public StructureType<?> m_213658_() {
        return PDWorldgen.POISON_DRAGON_ROOST_STRUCTURE.get();
    }

    public static class Piece extends DragonRoostStructure.DragonRoostPiece {
        /**
         * Single table for every roost, since getRoostLootTable takes no male flag.
         */
        private static final ResourceLocation DRAGON_CHEST = new ResourceLocation("poison_dragons", "chest/poison_dragon_roost");

        public Piece(int genDepth, BoundingBox boundingBox, Block treasureBlock, boolean male) {
            super(PDWorldgen.POISON_DRAGON_ROOST_PIECE.get(), genDepth, boundingBox, treasureBlock, male);
        }

        public Piece(StructurePieceSerializationContext context, CompoundTag tag) {
            // Only the tag reaches the base constructor; the context is ignored.
            super(PDWorldgen.POISON_DRAGON_ROOST_PIECE.get(), tag);
        }

        @Override
        protected EntityType<? extends EntityDragonBase> getDragonType() {
            return PDEntities.POISON_DRAGON.get();
        }

        @Override
        protected ResourceLocation getRoostLootTable() {
            return DRAGON_CHEST;
        }

        @Override
        protected BlockState transform(BlockState state) {
            // Checks run in order and return on the first match, and each result is the target's
            // default state, so properties of the input state are not carried over. A state that
            // matches none of the listed blocks is returned as is.
            if (state.m_60713_(Blocks.f_50440_)) return IafBlocks.CRACKLED_GRASS.get().m_49966_();
            if (state.m_60713_(Blocks.f_50493_)) return IafBlocks.CRACKLED_DIRT.get().m_49966_();
            if (state.m_60713_(Blocks.f_50069_)) return IafBlocks.CRACKLED_STONE.get().m_49966_();
            if (state.m_60713_(Blocks.f_50652_)) return IafBlocks.CRACKLED_COBBLESTONE.get().m_49966_();
            if (state.m_60713_(Blocks.f_49994_)) return IafBlocks.CRACKLED_GRAVEL.get().m_49966_();
            if (state.m_60713_(Blocks.f_152481_)) return IafBlocks.CRACKLED_DIRT_PATH.get().m_49966_();
            return state;
        }

        @Override
        protected void handleCustomGeneration(WorldGenLevel level, BlockPos origin, RandomSource random, BlockPos pos, double distance) {
        }
    }
}
