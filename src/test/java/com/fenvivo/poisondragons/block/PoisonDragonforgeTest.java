/*
 * Tests the poison dragonforge on a new ServerLevel for each test instance. build() places a 3×3×3
 * structure around a disabled core at (0, 64, 0) and returns the core's block entity. loaded()
 * then puts two items in each input slot and ticks once. The tests cover assembly swapping the
 * core block while keeping its entity, the menu and the per-face item handlers, heating by a lured
 * dragon and by a charge, and how transferPower and the flame timer move cookTime.
 */
package com.fenvivo.poisondragons.block;

import static org.junit.jupiter.api.Assertions.*;

import com.fenvivo.poisondragons.Boot;
import com.fenvivo.poisondragons.block.entity.PoisonDragonforgeBlockEntity;
import com.fenvivo.poisondragons.entity.PoisonDragonChargeEntity;
import com.fenvivo.poisondragons.entity.PoisonDragonEntity;
import com.fenvivo.poisondragons.inventory.PoisonDragonForgeMenu;
import com.fenvivo.poisondragons.registry.PDBlocks;
import com.fenvivo.poisondragons.registry.PDEntities;
import com.fenvivo.poisondragons.registry.PDItems;
import com.iafenvoy.iceandfire.registry.IafBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PoisonDragonforgeTest {
    /**
     * INPUT is (1, 64, 0), the spot where build() places the input block.
     */
    static final BlockPos CORE = new BlockPos(0, 64, 0), INPUT = CORE.m_122029_();
    /**
     * JUnit makes a new instance for each test, so blocks and entities from one test never reach
     * another.
     */
    final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void boot() { assertNotNull(Boot.LOADER.mod); }

    // Bone corners and bricks above and below, brick corners, three side bricks and the input east of a disabled core.
    PoisonDragonforgeBlockEntity build() {
        for (int x = -1; x <= 1; x++) for (int y = -1; y <= 1; y++) for (int z = -1; z <= 1; z++) {
            // For y of -1 or 1, corners with x and z both nonzero are bone and the rest are
            // bricks. For y of 0, the centre is the core, (1, 0) is the input, and the other seven
            // are bricks. For example, (1, 65, 1) is bone and (0, 63, 1) is a brick.
            Block block = y != 0 ? (x != 0 && z != 0 ? IafBlocks.DRAGON_BONE_BLOCK.get() : PDBlocks.DRAGONFORGE_POISON_BRICK.get())
                    : x == 0 && z == 0 ? PDBlocks.DRAGONFORGE_POISON_CORE_DISABLED.get() : x == 1 && z == 0 ? PDBlocks.DRAGONFORGE_POISON_INPUT.get() : PDBlocks.DRAGONFORGE_POISON_BRICK.get();
            level.m_46597_(CORE.m_7918_(x, y, z), block.m_49966_());
        }
        return forge();
    }

    /**
     * The cast throws if the block at CORE has no forge block entity.
     */
    PoisonDragonforgeBlockEntity forge() { return (PoisonDragonforgeBlockEntity) level.m_7702_(CORE); }

    PoisonDragonforgeBlockEntity loaded() {
        PoisonDragonforgeBlockEntity forge = build();
        forge.m_6836_(0, new ItemStack(Items.f_42416_, 2));
        forge.m_6836_(1, new ItemStack(PDItems.POISON_DRAGON_BLOOD.get(), 2));
        // One tick lets the forge check its structure and assemble before the test runs.
        level.tick();
        return forge;
    }

    /**
     * Reads GRILL on the brick that touches the core on the given side.
     */
    boolean grill(Direction side) { return level.m_8055_(CORE.m_121945_(side)).m_61143_(PoisonDragonforgeBricksBlock.GRILL); }

    /**
     * Uses the core's state with the main hand, as a click on the centre of its top face.
     */
    InteractionResult click(Player player) { return level.m_8055_(CORE).m_60664_(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(CORE), Direction.UP, CORE, false)); }

    @Test
    void assemblySwapsTheCoreKeepingItsEntityAndItemsSetsGrillsAndBreakingDropsTheContents() {
        PoisonDragonforgeBlockEntity forge = build();
        forge.m_6836_(0, new ItemStack(Items.f_42416_, 3));
        // Assembly happens on a tick, not when the blocks are placed.
        level.tick();
        assertTrue(forge.assembled(), "three side bricks and the input are enough");
        assertSame(PDBlocks.DRAGONFORGE_POISON_CORE.get(), level.m_8055_(CORE).m_60734_());
        // assertSame shows that swapping the core block kept the same block entity object, with
        // its 3 items.
        assertSame(forge, forge());
        assertEquals(3, forge.m_8020_(0).m_41613_());
        assertTrue(grill(Direction.NORTH) && grill(Direction.SOUTH) && grill(Direction.WEST));
        // Replacing the south brick with another block takes away one side brick before the next
        // tick.
        level.m_46597_(CORE.m_122012_(), Blocks.f_50069_.m_49966_());
        level.tick();
        assertFalse(forge.assembled(), "two side bricks are not");
        assertSame(PDBlocks.DRAGONFORGE_POISON_CORE_DISABLED.get(), level.m_8055_(CORE).m_60734_());
        assertSame(forge, forge());
        assertFalse(grill(Direction.SOUTH));
        assertTrue(level.entities.isEmpty(), "nothing drops during the swap");
        Player player = new Player(level);
        // With m_20260_(true) set, a click on the disabled core gives FAIL and opens no menu.
        player.m_20260_(true);
        assertEquals(InteractionResult.FAIL, click(player));
        assertNull(player.f_36096_);
        // Removing the core drops its contents as one item entity holding all 3 items.
        level.m_46597_(CORE, Blocks.f_50016_.m_49966_());
        assertEquals(3, ((ItemEntity) level.entities.get(0)).m_32055_().m_41613_());
    }

    @Test
    void theMenuShiftClicksIntoTheForgeAndHoppersReachTheSlotsByFaceKeepingProgressOnTopUps() {
        PoisonDragonforgeBlockEntity forge = build();
        Player player = new Player(level);
        player.m_6034_(0.5, 65, 2.5);
        assertEquals(InteractionResult.SUCCESS, click(player));
        PoisonDragonForgeMenu menu = (PoisonDragonForgeMenu) player.f_36096_;
        // The 39 slots are the forge's 3, then 27 main-inventory slots (3 to 29), then 9 hotbar
        // slots (30 to 38). So inventory index 9 is menu slot 3, and hotbar index 0 is menu slot
        // 30.
        assertEquals(39, menu.f_38839_.size());
        player.m_150109_().m_6836_(9, new ItemStack(Items.f_42416_, 5));
        player.m_150109_().m_6836_(0, new ItemStack(PDItems.POISON_DRAGON_BLOOD.get(), 2));
        // Each shift-click sends its stack to the forge slot that takes it: Items.f_42416_ to slot
        // 0 and the blood to slot 1.
        menu.m_150399_(3, 0, ClickType.QUICK_MOVE, player);
        menu.m_150399_(30, 0, ClickType.QUICK_MOVE, player);
        assertEquals(5, forge.m_8020_(0).m_41613_());
        assertEquals(2, forge.m_8020_(1).m_41613_());
        // With 5 and 2 items in the inputs the recorded signal is 1. After slot 0 is filled to 64
        // it reads 5.
        assertEquals(1, level.outputSignals.get(CORE));
        IItemHandler top = forge.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).resolve().orElseThrow();
        IItemHandler side = forge.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.WEST).resolve().orElseThrow();
        IItemHandler bottom = forge.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.DOWN).resolve().orElseThrow();
        // insertItem returns what did not go in. A count of 1 means the single item was refused,
        // and an empty result means it was taken.
        assertEquals(1, side.insertItem(1, new ItemStack(Items.f_42416_), false).m_41613_(), "the blood slot refuses iron");
        assertTrue(side.insertItem(1, new ItemStack(PDItems.POISON_DRAGON_BLOOD.get()), false).m_41619_());
        // cookTime is set by hand to see whether the top-up below clears it.
        forge.cookTime = 40;
        // Slot 0 already holds 5, so 59 of the 64 go in and 5 come back.
        assertEquals(5, top.insertItem(0, new ItemStack(Items.f_42416_, 64), false).m_41613_());
        assertEquals(40, forge.cookTime, "a top-up of the same input keeps the progress");
        assertEquals(5, level.outputSignals.get(CORE));
        // The bottom face shows only one slot, and its index 0 reaches the forge's output slot 2.
        assertEquals(1, bottom.getSlots());
        forge.m_6836_(2, new ItemStack(PDItems.DRAGONSTEEL_POISON_INGOT.get()));
        assertSame(PDItems.DRAGONSTEEL_POISON_INGOT.get(), bottom.extractItem(0, 1, false).m_41720_());
        // Shift-clicking menu slot 0 moves the whole input stack out to the player.
        menu.m_150399_(0, 0, ClickType.QUICK_MOVE, player);
        assertTrue(forge.m_8020_(0).m_41619_());
        assertEquals(0, forge.cookTime, "a different input resets it");
    }

    @Test
    void aLuredDragonsBreathAndAChargePowerTheForgeUntilItSmelts() {
        // Lays a floor of Blocks.f_50069_ at y 63 from x 3 to 20 and z -5 to 5, under both
        // dragons.
        for (int x = 3; x <= 20; x++) for (int z = -5; z <= 5; z++) level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
        PoisonDragonforgeBlockEntity forge = loaded();
        PoisonDragonEntity dragon = PDEntities.POISON_DRAGON.get().m_20615_(level), wild = PDEntities.POISON_DRAGON.get().m_20615_(level);
        dragon.growDragon(60);
        dragon.m_7105_(true);
        dragon.m_6034_(10.5, 64, 0.5);
        dragon.f_20883_ = 90;
        wild.m_6034_(15.5, 64, 0.5);
        // wild starts out already holding INPUT as its burning target.
        wild.setPoisonForgeBurningTarget(INPUT);
        level.m_7967_(dragon);
        level.m_7967_(wild);
        // Ticks at most 600 times, stopping as soon as output slot 2 holds anything.
        for (int t = 0; t < 600 && forge.m_8020_(2).m_41619_(); t++) level.tick();
        assertTrue(level.m_8055_(INPUT).m_61143_(PoisonDragonforgeInputBlock.ACTIVE));
        assertEquals(INPUT, dragon.getPoisonForgeBurningTarget());
        assertNull(wild.getPoisonForgeBurningTarget());
        assertSame(PDItems.DRAGONSTEEL_POISON_INGOT.get(), forge.m_8020_(2).m_41720_());
        // One of each input was used up for the single ingot, so both slots go from 2 to 1.
        assertEquals(1, forge.m_8020_(0).m_41613_());
        assertEquals(1, forge.m_8020_(1).m_41613_());
        dragon.m_146870_();
        wild.m_146870_();
        // After both dragons are removed with m_146870_(), cookTime and the flame timer are reset,
        // so only the charge can raise them.
        forge.cookTime = 0;
        forge.lastDragonFlameTimer = 0;
        // The charge starts at x 6.5 with -1, 0, 0, on the row of the input at x 1.
        level.m_7967_(new PoisonDragonChargeEntity(PDEntities.POISON_DRAGON_CHARGE.get(), level, 6.5, 64.5, 0.5, -1, 0, 0));
        // Ticks at most 20 times, until cookTime moves off 0.
        for (int t = 0; t < 20 && forge.cookTime == 0; t++) level.tick();
        assertEquals(40, forge.lastDragonFlameTimer);
    }

    @Test
    void transferPowerCapsProgressWhichHoldsWithoutFlameAndAFullOrOtherOutputStopsIt() {
        PoisonDragonforgeBlockEntity forge = loaded();
        // Starting from 0, a transfer of 5000 leaves cookTime at 1001.
        forge.transferPower(5000);
        assertEquals(1001, forge.cookTime);
        forge.transferPower(50);
        assertEquals(1001, forge.cookTime, "at most once a tick");
        // From 50, fifty ticks end at 89, a net rise of 39.
        forge.cookTime = 50;
        for (int t = 0; t < 50; t++) level.tick();
        assertEquals(89, forge.cookTime, "rises while the last flame lasts, then holds");
        // Once the flame has run out, a cookTime of 1 drops to 0 on the next tick instead of
        // holding.
        forge.cookTime = 1;
        level.tick();
        assertEquals(0, forge.cookTime);
        // Two outputs that block smelting are tried in turn: 64 ingots, then a single
        // Items.f_42416_. Each one resets cookTime from 50 to 0 in one tick and leaves the input
        // without ACTIVE.
        for (ItemStack output : new ItemStack[]{new ItemStack(PDItems.DRAGONSTEEL_POISON_INGOT.get(), 64), new ItemStack(Items.f_42416_)}) {
            forge.m_6836_(2, output);
            forge.cookTime = 50;
            level.tick();
            assertEquals(0, forge.cookTime);
            assertFalse(level.m_8055_(INPUT).m_61143_(PoisonDragonforgeInputBlock.ACTIVE));
        }
    }
}
