// Stand-in for Ice and Fire's DragonCaveStructure (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.world.structure;
import com.iafenvoy.iceandfire.entity.*;
import com.iafenvoy.iceandfire.registry.tag.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.pieces.*;
public abstract class DragonCaveStructure extends Structure {
    protected DragonCaveStructure(Structure.StructureSettings settings) { super(settings); }
    protected abstract DragonCavePiece createPiece(BoundingBox boundingBox, boolean male, BlockPos offset, int y, long seed);
    protected abstract double getGenerateChance();
    // One placement attempt with the cave centred on pos; null when the chance says no.
    public DragonCavePiece generate(WorldGenLevel level, BlockPos pos, RandomSource random) {
        if (random.m_188501_() >= getGenerateChance()) return null;
        DragonCavePiece piece = createPiece(DragonRoostStructure.box(pos, 10 + random.m_188503_(6)), random.m_188499_(), pos, pos.m_123342_(), random.m_188505_());
        // Every block goes in at once across the whole box; vanilla structures place their pieces
        // later, chunk by chunk, clipped to each chunk's box.
        piece.postProcess(level, random, pos);
        return piece;
    }
    public static class WorldGenCaveStalactites {
        public final Block block;
        public final int maxLength;
        public WorldGenCaveStalactites(Block block, int maxLength) { this.block = block; this.maxLength = maxLength; }
        public void generate(WorldGenLevel level, RandomSource random, BlockPos ceiling) { // 1..maxLength blocks down through air
            for (int i = 0, n = 1 + random.m_188503_(maxLength); i < n && level.m_8055_(ceiling.m_7918_(0, -i, 0)).m_60795_(); i++) level.m_7731_(ceiling.m_7918_(0, -i, 0), block.m_49966_(), 2);
        }
    }
    // A hollow sphere round (offset x, y, offset z): palette shell (one block in eight an ore of the tag), treasure on the floor with the chest beside it, ceiling decoration, a dragon.
    public abstract static class DragonCavePiece extends StructurePiece {
        public final boolean male;
        public final BlockPos offset;
        public final int y;
        public final long seed;
        public BlockPos chest;
        public ResourceLocation chestLootTable;
        protected DragonCavePiece(StructurePieceType type, int genDepth, BoundingBox boundingBox, boolean male, BlockPos offset, int y, long seed) {
            super(type, genDepth, boundingBox); this.male = male; this.offset = offset; this.y = y; this.seed = seed;
        }
        protected DragonCavePiece(StructurePieceType type, CompoundTag tag) {
            super(type, tag);
            int[] c = tag.m_128465_("Cave");
            male = c[0] == 1; offset = new BlockPos(c[1], c[2], c[3]); y = c[4]; seed = (long) c[5] << 32 | c[6] & 0xFFFFFFFFL;
        }
        protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) {
            tag.m_128385_("Cave", new int[]{male ? 1 : 0, offset.m_123341_(), offset.m_123342_(), offset.m_123343_(), y, (int) (seed >> 32), (int) seed});
        }
        protected abstract TagKey<Block> getOreTag();
        protected abstract WorldGenCaveStalactites getCeilingDecoration();
        protected abstract BlockState getTreasurePile();
        protected abstract BlockState getPaletteBlock(RandomSource random);
        protected abstract ResourceLocation getChestTable(boolean male);
        protected abstract EntityType<? extends EntityDragonBase> getDragonType();
        public void postProcess(WorldGenLevel level, RandomSource random, BlockPos pivot) {
            BoundingBox b = boundingBox;
            BlockPos c = new BlockPos(offset.m_123341_(), y, offset.m_123343_());
            int r = (b.maxX() - b.minX()) / 2;
            List<Block> ores = IafBlockTags.MEMBERS.getOrDefault(getOreTag(), List.of());
            for (int x = b.minX(); x <= b.maxX(); x++) for (int yy = b.minY(); yy <= b.maxY(); yy++) for (int z = b.minZ(); z <= b.maxZ(); z++) {
                double d = DragonRoostStructure.distance(c, x, yy, z);
                if (d <= r) level.m_7731_(new BlockPos(x, yy, z), d <= r - 1.5 ? Blocks.f_50016_.m_49966_() : !ores.isEmpty() && random.m_188503_(8) == 0 ? ores.get(random.m_188503_(ores.size())).m_49966_() : getPaletteBlock(random), 2);
            }
            BlockPos floor = c.m_7918_(0, 2 - r, 0);
            level.m_7731_(floor, getTreasurePile(), 2);
            getCeilingDecoration().generate(level, random, c.m_7918_(0, r - 2, 0));
            // No chest block is placed here, only its spot and loot table are kept; Ice and Fire's
            // cave places a loot chest there.
            chest = floor.m_122029_();
            chestLootTable = getChestTable(male);
            DragonRoostStructure.spawnDragon(level, getDragonType(), floor.m_7494_(), male, 75 + random.m_188503_(50));
        }
    }
}
