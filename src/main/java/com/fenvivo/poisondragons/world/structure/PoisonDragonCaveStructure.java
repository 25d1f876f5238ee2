/*
 * Builds a dragon cave on top of DragonCaveStructure, and this class supplies only the parts that
 * differ: a spawn chance read from config, the registered structure type, and a piece subclass.
 * createPiece turns a bounding box, male flag, offset, height and seed into that piece. The
 * piece's overrides then provide the ore tag, the ceiling decoration, the treasure pile block, a
 * random wall palette, a chest loot table chosen by the male flag, and the dragon entity type.
 * Both piece constructors pass the same registered piece type, so pieces made during generation
 * and pieces loaded from NBT are one type.
 */
package com.fenvivo.poisondragons.world.structure;

import com.iafenvoy.iceandfire.entity.EntityDragonBase;
import com.iafenvoy.iceandfire.registry.IafBlocks;
import com.iafenvoy.iceandfire.registry.tag.IafBlockTags;
import com.iafenvoy.iceandfire.world.structure.DragonCaveStructure;
import com.fenvivo.poisondragons.config.PoisonDragonConfig;
import com.fenvivo.poisondragons.registry.PDEntities;
import com.fenvivo.poisondragons.registry.PDWorldgen;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

public class PoisonDragonCaveStructure extends DragonCaveStructure {
    /**
     * The codec groups only the shared structure settings from m_226567_ and rebuilds through the
     * settings constructor, so no cave-specific field is serialized.
     */
    public static final Codec<PoisonDragonCaveStructure> CODEC = RecordCodecBuilder.<PoisonDragonCaveStructure>mapCodec(instance -> instance.group(PoisonDragonCaveStructure.m_226567_(instance)).apply(instance, PoisonDragonCaveStructure::new)).codec();

    public PoisonDragonCaveStructure(Structure.StructureSettings settings) {
        super(settings);
    }

    /**
     * The generation depth is always 0; every other argument goes through unchanged.
     */
    protected DragonCaveStructure.DragonCavePiece createPiece(BoundingBox boundingBox, boolean male, BlockPos offset, int y, long seed) {
        return new Piece(0, boundingBox, male, offset, y, seed);
    }

    @Override
    protected double getGenerateChance() {
        // While poison dragons are disabled in config, the chance is 0 whatever the cave chance
        // setting holds.
        if (!PoisonDragonConfig.ENABLE_POISON_DRAGONS.get()) return 0D;
        // The config value is a one-in-N rarity: N = 4 gives 1 / 4 = 0.25. Any N of 0 or below
        // yields 0 rather than an infinite or negative chance.
        return PoisonDragonConfig.POISON_DRAGON_CAVE_CHANCE.get() <= 0 ? 0D : 1D / PoisonDragonConfig.POISON_DRAGON_CAVE_CHANCE.get();
    }

    @Override
    public StructureType<?> m_213658_() {
        return PDWorldgen.POISON_DRAGON_CAVE_STRUCTURE.get();
    }

    public static class Piece extends DragonCaveStructure.DragonCavePiece {
        /**
         * Two loot table ids: getChestTable picks the male one when the piece's flag is set and
         * this one otherwise.
         */
        private static final ResourceLocation DRAGON_CHEST = new ResourceLocation("poison_dragons", "chest/poison_dragon_cave");
        private static final ResourceLocation DRAGON_CHEST_MALE = new ResourceLocation("poison_dragons", "chest/poison_dragon_cave_male");

        public Piece(int genDepth, BoundingBox boundingBox, boolean male, BlockPos offset, int y, long seed) {
            super(PDWorldgen.POISON_DRAGON_CAVE_PIECE.get(), genDepth, boundingBox, male, offset, y, seed);
        }

        /**
         * Rebuilds a saved piece, passing only the tag to the base constructor; the serialization
         * context goes unused.
         */
        public Piece(StructurePieceSerializationContext context, CompoundTag tag) {
            super(PDWorldgen.POISON_DRAGON_CAVE_PIECE.get(), tag);
        }

        @Override
        protected TagKey<Block> getOreTag() {
            return IafBlockTags.LIGHTNING_DRAGON_CAVE_ORES;
        }

        @Override
        protected DragonCaveStructure.WorldGenCaveStalactites getCeilingDecoration() {
            return new DragonCaveStructure.WorldGenCaveStalactites(Blocks.f_152588_, 3);
        }

        @Override
        protected BlockState getTreasurePile() {
            return IafBlocks.GOLD_PILE.get().m_49966_();
        }

        @Override
        protected BlockState getPaletteBlock(RandomSource random) {
            int roll = random.m_188503_(5);
            // Roll 0 gives crackled cobblestone and roll 1 gives crackled gravel; every other roll
            // value falls through to crackled stone.
            if (roll == 0) return IafBlocks.CRACKLED_COBBLESTONE.get().m_49966_();
            if (roll == 1) return IafBlocks.CRACKLED_GRAVEL.get().m_49966_();
            return IafBlocks.CRACKLED_STONE.get().m_49966_();
        }

        @Override
        protected ResourceLocation getChestTable(boolean male) {
            // The male flag alone decides the table, so a given piece always gets the same loot
            // id.
            return male ? DRAGON_CHEST_MALE : DRAGON_CHEST;
        }

        @Override
        protected EntityType<? extends EntityDragonBase> getDragonType() {
            // The entity type is fetched from the registry holder on each call rather than cached
            // in the piece.
            return PDEntities.POISON_DRAGON.get();
        }
    }
}
