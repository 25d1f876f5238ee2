// Stand-in for Ice and Fire's DragonRoostStructure (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.world.structure;
import com.iafenvoy.iceandfire.entity.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.pieces.*;
public abstract class DragonRoostStructure extends Structure {
    protected DragonRoostStructure(Structure.StructureSettings settings) { super(settings); }
    protected abstract DragonRoostPiece createPiece(BoundingBox boundingBox, boolean male);
    protected abstract double getGenerateChance();
    // One placement attempt around a surface position (the host's generation point + placement); null when the chance says no.
    public DragonRoostPiece generate(WorldGenLevel level, BlockPos pos, RandomSource random) {
        if (random.m_188501_() >= getGenerateChance()) return null;
        DragonRoostPiece piece = createPiece(box(pos, 12 + random.m_188503_(8)), random.m_188499_());
        // Every block goes in at once across the whole box; vanilla structures place their pieces
        // later, chunk by chunk, clipped to each chunk's box.
        piece.postProcess(level, random, pos);
        return piece;
    }
    static BoundingBox box(BlockPos c, int r) { return new BoundingBox(c.m_123341_() - r, c.m_123342_() - r, c.m_123343_() - r, c.m_123341_() + r, c.m_123342_() + r, c.m_123343_() + r); }
    static double distance(BlockPos a, int x, int y, int z) { return Math.sqrt(Math.pow(x - a.m_123341_(), 2) + Math.pow(y - a.m_123342_(), 2) + Math.pow(z - a.m_123343_(), 2)); }
    static void spawnDragon(WorldGenLevel level, EntityType<? extends EntityDragonBase> type, BlockPos pos, boolean male, int ageInDays) {
        EntityDragonBase dragon = type.m_20615_(level.m_6018_());
        if (dragon == null) return;
        dragon.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        dragon.m_6518_(level, null, MobSpawnType.STRUCTURE, null, null);
        dragon.setGender(male);
        dragon.growDragon(ageInDays);
        level.m_7967_(dragon);
    }
    // No chest block here: a piece keeps where its chest goes and the loot table it rolls.
    public abstract static class DragonRoostPiece extends StructurePiece {
        public final Block treasureBlock;
        public final boolean male;
        public BlockPos chest;
        public ResourceLocation chestLootTable;
        protected DragonRoostPiece(StructurePieceType type, int genDepth, BoundingBox boundingBox, Block treasureBlock, boolean male) { super(type, genDepth, boundingBox); this.treasureBlock = treasureBlock; this.male = male; }
        protected DragonRoostPiece(StructurePieceType type, CompoundTag tag) { super(type, tag); treasureBlock = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(tag.m_128461_("Treasure"))); male = tag.m_128471_("Male"); }
        protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) { tag.m_128359_("Treasure", String.valueOf(ForgeRegistries.BLOCKS.getKey(treasureBlock))); tag.m_128379_("Male", male); }
        protected abstract EntityType<? extends EntityDragonBase> getDragonType();
        protected abstract ResourceLocation getRoostLootTable();
        protected abstract BlockState transform(BlockState state);
        protected abstract void handleCustomGeneration(WorldGenLevel level, BlockPos origin, RandomSource random, BlockPos pos, double distance);
        // Burns every block in the radius, piles treasure at the origin with the chest beside it, an adult dragon on top.
        public void postProcess(WorldGenLevel level, RandomSource random, BlockPos origin) {
            BoundingBox b = boundingBox;
            for (int x = b.minX(); x <= b.maxX(); x++) for (int y = b.minY(); y <= b.maxY(); y++) for (int z = b.minZ(); z <= b.maxZ(); z++) {
                BlockPos pos = new BlockPos(x, y, z);
                double d = distance(origin, x, y, z);
                if (d > (b.maxX() - b.minX()) / 2.0) continue;
                if (!level.m_8055_(pos).m_60795_()) level.m_7731_(pos, transform(level.m_8055_(pos)), 2);
                handleCustomGeneration(level, origin, random, pos, d);
            }
            level.m_7731_(origin, treasureBlock.m_49966_(), 2);
            chest = origin.m_122029_();
            chestLootTable = getRoostLootTable();
            spawnDragon(level, getDragonType(), origin.m_7494_(), male, 50 + random.m_188503_(50));
        }
    }
}
