/*
 * Block entity behind the forge core, with three slots: input (0), a blood item checked against
 * the recipes (1) and output (2). On the server, cooking runs only while the surrounding
 * multiblock is assembled. A dragon flame calls transferPower, which adds heat to cookTime at most
 * once per tick and arms a 40-tick flame timer. Each tick advances cookTime toward the current
 * recipe's cook time while that timer runs, holds it steady otherwise, and crafts when the target
 * is reached. Assembly is also rechecked every tick to set the GRILL property on neighbouring
 * bricks and, on the server, to swap the core's lit variant.
 */
package com.fenvivo.poisondragons.block.entity;

import com.iafenvoy.iceandfire.registry.IafBlocks;
import com.fenvivo.poisondragons.block.PoisonDragonforgeBricksBlock;
import com.fenvivo.poisondragons.block.PoisonDragonforgeCoreBlock;
import com.fenvivo.poisondragons.inventory.PoisonDragonForgeMenu;
import com.fenvivo.poisondragons.recipe.PoisonDragonForgeRecipe;
import com.fenvivo.poisondragons.registry.PDBlockEntities;
import com.fenvivo.poisondragons.registry.PDBlocks;
import com.fenvivo.poisondragons.registry.PDRecipes;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

import org.jetbrains.annotations.NotNull;

public class PoisonDragonforgeBlockEntity extends BaseContainerBlockEntity implements WorldlyContainer {
    /**
     * Top and sides accept and expose only input and blood, and the bottom exposes only the
     * output.
     */
    private static final int[] SLOTS_TOP = new int[]{0, 1};
    private static final int[] SLOTS_BOTTOM = new int[]{2};
    private static final int[] SLOTS_SIDES = new int[]{0, 1};
    private static final Direction[] HORIZONTALS = new Direction[]{Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
    private NonNullList<ItemStack> items = NonNullList.m_122780_(3, ItemStack.f_41583_);
    /**
     * One wrapper each for UP, DOWN and NORTH; getCapability hands the NORTH wrapper to every
     * horizontal side, since all four sides expose the same slots.
     */
    private LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.UP, Direction.DOWN, Direction.NORTH);
    /**
     * Starts false, so the first server tick of an assembled forge swaps in the lit core.
     */
    private boolean prevAssembled;
    /**
     * Reset at the end of every tick, which limits transferPower to adding heat once between two
     * ticks.
     */
    private boolean canAddFlameAgain = true;
    public int cookTime;
    /**
     * Set to 40 by each flame and counted down once per tick; while it is above zero, the idle
     * decrement in tick is skipped.
     */
    public int lastDragonFlameTimer;
    /**
     * Syncs two values to the menu: index 0 is cookTime and index 1 is the current maximum. Only
     * index 0 is writable, because the maximum is always derived from the recipe.
     */
    private final ContainerData containerData = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return switch (index) {
                case 0 -> PoisonDragonforgeBlockEntity.this.cookTime;
                case 1 -> PoisonDragonforgeBlockEntity.this.getMaxCookTime();
                default -> 0;
            };
        }

        @Override
        public void m_8050_(int index, int value) {
            if (index == 0) PoisonDragonforgeBlockEntity.this.cookTime = value;
        }

        @Override
        public int m_6499_() {
            return 2;
        }
    };

    public PoisonDragonforgeBlockEntity(BlockPos pos, BlockState state) {
        super(PDBlockEntities.POISON_DRAGONFORGE.get(), pos, state);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, PoisonDragonforgeBlockEntity entity) {
        boolean needsUpdate = false;
        // Runs on both sides, so the client's timer and grills follow the server's without a
        // separate sync.
        if (entity.lastDragonFlameTimer > 0) entity.lastDragonFlameTimer--;
        entity.updateGrills(entity.assembled());

        if (!level.f_46443_) {
            // The core variant (lit once assembled) is swapped only on the tick where assembly
            // changes, and prevAssembled is refreshed every server tick. An unassembled forge stops
            // here on the server.
            if (entity.prevAssembled != entity.assembled())
                PoisonDragonforgeCoreBlock.setState(!entity.prevAssembled, level, pos);
            entity.prevAssembled = entity.assembled();
            if (!entity.assembled()) return;
        }

        // With no recent flame this removes one tick and the server's increment below adds it
        // back; for example, cookTime 50 becomes 49 and then 50 again, so progress stalls rather
        // than decays.
        if (entity.cookTime > 0 && entity.canSmelt() && entity.lastDragonFlameTimer == 0) entity.cookTime--;
        // An empty input ends any cook in progress on the server.
        if (entity.m_8020_(0).m_41619_() && !level.f_46443_) entity.cookTime = 0;

        if (!entity.f_58857_.f_46443_) {
            if (entity.isBurning()) {
                if (entity.canSmelt()) {
                    // With a flame active there is no decrement, so cookTime gains a net 1 per
                    // tick on top of the heat that transferPower adds.
                    ++entity.cookTime;
                    if (entity.cookTime >= entity.getMaxCookTime()) {
                        entity.cookTime = 0;
                        entity.smeltItem();
                        needsUpdate = true;
                    }
                } else if (entity.cookTime > 0) {
                    entity.cookTime = 0;
                }
            } else if (entity.cookTime > 0) {
                entity.cookTime = Math.max(0, entity.cookTime - 2);
            }
        }

        // Only a finished craft marks the entity dirty here, because cookTime changes alone are
        // not saved until something else marks it.
        if (needsUpdate) entity.m_6596_();
        if (!entity.canAddFlameAgain) entity.canAddFlameAgain = true;
    }

    @Override
    public int m_6643_() {
        return this.items.size();
    }

    @Override
    public boolean m_7983_() {
        for (ItemStack stack : this.items)
            if (!stack.m_41619_()) return false;
        return true;
    }

    @NotNull
    @Override
    public ItemStack m_8020_(int index) {
        return this.items.get(index);
    }

    @NotNull
    @Override
    public ItemStack m_7407_(int index, int count) {
        return ContainerHelper.m_18969_(this.items, index, count);
    }

    @NotNull
    @Override
    public ItemStack m_8016_(int index) {
        return ContainerHelper.m_18966_(this.items, index);
    }

    @Override
    public void m_6836_(int index, ItemStack stack) {
        // The old stack is captured before replacement so it can be compared with the new one.
        var previous = this.items.get(index);
        // sameItem is true when the new stack matches the old one in item and tag, so only a
        // genuinely different input resets progress.
        var sameItem = !stack.m_41619_() && ItemStack.m_41656_(stack, previous) && ItemStack.m_150942_(stack, previous);
        this.items.set(index, stack);
        // The clamp is applied to the stack after it is stored, so it trims the same object that
        // now sits in the slot.
        if (stack.m_41613_() > this.m_6893_()) stack.m_41764_(this.m_6893_());
        // Reads as (index 0 and a different item) or cookTime above the maximum; the second case
        // catches a recipe change that shortened the cook, for example cookTime 150 when the new
        // maximum is 100.
        if (index == 0 && !sameItem || this.cookTime > this.getMaxCookTime()) {
            this.cookTime = 0;
            this.m_6596_();
        }
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        // The list is reallocated at full size before reading, so a slot missing from the tag
        // stays empty instead of keeping its old stack.
        this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(tag, this.items);
        // A tag without CookTime reads as 0.
        this.cookTime = tag.m_128451_("CookTime");
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("CookTime", this.cookTime);
        ContainerHelper.m_18973_(tag, this.items);
    }

    @Override
    public int m_6893_() {
        return 64;
    }

    public boolean isBurning() {
        return this.cookTime > 0;
    }

    public int getMaxCookTime() {
        // With no matching recipe the fallback is 100 ticks, which also bounds cookTime in
        // transferPower.
        return this.getCurrentRecipe().map(PoisonDragonForgeRecipe::getCookTime).orElse(100);
    }

    public ContainerData getContainerData() {
        return this.containerData;
    }

    public Optional<PoisonDragonForgeRecipe> getCurrentRecipe() {
        // The match is made against this container's own slots and needs the level to be set, so
        // it cannot run before the entity is placed.
        return this.f_58857_.m_7465_().m_44015_(PDRecipes.POISON_DRAGON_FORGE_TYPE.get(), this, this.f_58857_);
    }

    public List<PoisonDragonForgeRecipe> getRecipes() {
        return this.f_58857_.m_7465_().m_44013_(PDRecipes.POISON_DRAGON_FORGE_TYPE.get());
    }

    /**
     * For example, with 60 of the result already in the output and a recipe yielding 4, 64 fits;
     * with 61, the total of 65 fails. A different item in the output also fails.
     */
    public boolean canSmelt() {
        var stack = this.items.get(0);
        if (stack.m_41619_()) return false;
        var result = this.getCurrentRecipe().map(PoisonDragonForgeRecipe::getResultItem).orElse(ItemStack.f_41583_);
        if (result.m_41619_()) return false;
        var output = this.items.get(2);
        if (!output.m_41619_() && !ItemStack.m_41656_(output, result)) return false;
        var combinedCount = output.m_41613_() + result.m_41613_();
        return combinedCount <= this.m_6893_() && combinedCount <= output.m_41741_();
    }

    public void smeltItem() {
        if (!this.canSmelt()) return;
        var slot0 = this.items.get(0);
        var slot1 = this.items.get(1);
        var slot2 = this.items.get(2);
        // The result is read before the inputs shrink, since shrinking them could change or end
        // the recipe match.
        var result = this.getCurrentRecipe().map(PoisonDragonForgeRecipe::getResultItem).orElse(ItemStack.f_41583_);
        // An empty output gets a copy, so the recipe's own result stack is never placed in the
        // slot or grown later.
        if (slot2.m_41619_()) this.items.set(2, result.m_41777_());
        else slot2.m_41769_(result.m_41613_());
        slot0.m_41774_(1);
        // One blood item is consumed per craft, along with one input.
        slot1.m_41774_(1);
    }

    @Override
    public boolean m_7013_(int index, @NotNull ItemStack stack) {
        return switch (index) {
            case 0 -> true;
            // The blood slot accepts a stack only if at least one forge recipe takes it as blood;
            // the output slot accepts nothing from outside.
            case 1 -> this.getRecipes().stream().anyMatch(recipe -> recipe.isValidBlood(stack));
            default -> false;
        };
    }

    @Override
    public int @NotNull [] m_7071_(@NotNull Direction side) {
        if (side == Direction.DOWN) return SLOTS_BOTTOM;
        else return side == Direction.UP ? SLOTS_TOP : SLOTS_SIDES;
    }

    @Override
    public boolean m_7155_(int index, @NotNull ItemStack itemStack, Direction direction) {
        return this.m_7013_(index, itemStack);
    }

    @Override
    public boolean m_7157_(int index, @NotNull ItemStack stack, @NotNull Direction direction) {
        // Extraction is allowed for any exposed slot on any side, so hoppers on the top or sides
        // can also pull input and blood back out.
        return true;
    }

    @Override
    public void m_6211_() {
        this.items.clear();
    }

    @Override
    public boolean m_6542_(@NotNull Player player) {
        if (player.m_9236_().m_7702_(this.f_58858_) != this) return false;
        // The entity must still be the one at its position, and the player must be within 8 blocks
        // of the core's centre (64 is 8 squared).
        return player.m_20275_(this.f_58858_.m_123341_() + 0.5D, this.f_58858_.m_123342_() + 0.5D, this.f_58858_.m_123343_() + 0.5D) <= 64.0D;
    }

    public void transferPower(int input) {
        if (!this.f_58857_.f_46443_) {
            if (this.canSmelt()) {
                if (this.canAddFlameAgain) {
                    // The added heat is capped at one past the maximum; for example, with a
                    // maximum of 100, cookTime 95 and an input of 10 give 101, and the next tick's
                    // increment reaches 102 and crafts.
                    this.cookTime = Math.min(this.getMaxCookTime() + 1, this.cookTime + input);
                    this.canAddFlameAgain = false;
                }
            } else this.cookTime = 0;
        }
        // Set on both sides, even when no heat was added this tick.
        this.lastDragonFlameTimer = 40;
    }

    public boolean assembled() {
        // Requires a brick on both sides of the core, at least three bricks beside it, and bricks
        // on the four diagonal positions of its own layer. On each of the two layers next to the
        // core, it requires bricks on the four single-step neighbours and bone blocks on the four
        // diagonals.
        return this.checkBoneCorners(this.f_58858_.m_7495_())
                && this.checkBrickSlots(this.f_58858_.m_7495_()) && this.checkBrickCorners(this.f_58858_)
                && this.atleastThreeAreBricks(this.f_58858_) && this.checkY(this.f_58858_)
                && this.checkBoneCorners(this.f_58858_.m_7494_()) && this.checkBrickSlots(this.f_58858_.m_7494_());
    }

    private void updateGrills(boolean activate) {
        for (Direction facing : HORIZONTALS) {
            var grillPos = this.m_58899_().m_121945_(facing);
            if (this.f_58857_.m_8055_(grillPos).m_60713_(PDBlocks.DRAGONFORGE_POISON_BRICK.get())) {
                // The target is the brick's default state with only GRILL set, and the write
                // happens only when the current state differs, so an unchanged forge causes no
                // block update each tick.
                var grillState = PDBlocks.DRAGONFORGE_POISON_BRICK.get().m_49966_().m_61124_(PoisonDragonforgeBricksBlock.GRILL, activate);
                if (this.f_58857_.m_8055_(grillPos) != grillState) this.f_58857_.m_46597_(grillPos, grillState);
            }
        }
    }

    private boolean checkBoneCorners(BlockPos pos) {
        return this.doesBlockEqual(pos.m_122012_().m_122029_(), IafBlocks.DRAGON_BONE_BLOCK.get()) &&
                this.doesBlockEqual(pos.m_122012_().m_122024_(), IafBlocks.DRAGON_BONE_BLOCK.get()) &&
                this.doesBlockEqual(pos.m_122019_().m_122029_(), IafBlocks.DRAGON_BONE_BLOCK.get()) &&
                this.doesBlockEqual(pos.m_122019_().m_122024_(), IafBlocks.DRAGON_BONE_BLOCK.get());
    }

    private boolean checkBrickCorners(BlockPos pos) {
        return this.doesBlockEqual(pos.m_122012_().m_122029_(), PDBlocks.DRAGONFORGE_POISON_BRICK.get()) &&
                this.doesBlockEqual(pos.m_122012_().m_122024_(), PDBlocks.DRAGONFORGE_POISON_BRICK.get()) &&
                this.doesBlockEqual(pos.m_122019_().m_122029_(), PDBlocks.DRAGONFORGE_POISON_BRICK.get()) &&
                this.doesBlockEqual(pos.m_122019_().m_122024_(), PDBlocks.DRAGONFORGE_POISON_BRICK.get());
    }

    private boolean checkBrickSlots(BlockPos pos) {
        return this.doesBlockEqual(pos.m_122012_(), PDBlocks.DRAGONFORGE_POISON_BRICK.get()) &&
                this.doesBlockEqual(pos.m_122029_(), PDBlocks.DRAGONFORGE_POISON_BRICK.get()) &&
                this.doesBlockEqual(pos.m_122024_(), PDBlocks.DRAGONFORGE_POISON_BRICK.get()) &&
                this.doesBlockEqual(pos.m_122019_(), PDBlocks.DRAGONFORGE_POISON_BRICK.get());
    }

    private boolean checkY(BlockPos pos) {
        return this.doesBlockEqual(pos.m_7494_(), PDBlocks.DRAGONFORGE_POISON_BRICK.get()) &&
                this.doesBlockEqual(pos.m_7495_(), PDBlocks.DRAGONFORGE_POISON_BRICK.get());
    }

    private boolean doesBlockEqual(BlockPos pos, Block block) {
        // Compares the block alone and ignores its state, so bricks count whether their grill is
        // on or off.
        return this.f_58857_.m_8055_(pos).m_60734_() == block;
    }

    /**
     * bricks > 2 means at least three of the four HORIZONTALS neighbours must be bricks, so one
     * side may hold something else.
     */
    private boolean atleastThreeAreBricks(BlockPos pos) {
        int bricks = 0;
        for (Direction direction : HORIZONTALS)
            if (this.f_58857_.m_8055_(pos.m_121945_(direction)).m_60713_(PDBlocks.DRAGONFORGE_POISON_BRICK.get())) bricks++;
        return bricks > 2;
    }

    @NotNull
    @Override
    protected Component m_6820_() {
        return Component.m_237115_("block.poison_dragons.dragonforge_poison_core");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, @NotNull Inventory inv, @NotNull Player player) {
        return new PoisonDragonForgeMenu(id, inv, this);
    }

    @NotNull
    @Override
    protected AbstractContainerMenu m_6555_(int id, @NotNull Inventory inv) {
        return new PoisonDragonForgeMenu(id, inv, this);
    }

    /**
     * Removal invalidates the handlers that neighbours may hold, and a return to the level (as in
     * the core swap of setState) builds new ones.
     */
    @Override
    public void m_7651_() {
        super.m_7651_();
        // Invalidating the handlers tells holders to drop them, so stale wrappers no longer reach
        // the slots.
        for (var handler : this.handlers) handler.invalidate();
    }

    @Override
    public void m_6339_() {
        super.m_6339_();
        // New wrappers are needed because the old ones were invalidated on removal and cannot be
        // revived.
        this.handlers = SidedInvWrapper.create(this, Direction.UP, Direction.DOWN, Direction.NORTH);
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> capability, @Nullable Direction facing) {
        // A null side and other capabilities go to the superclass, and a removed entity offers no
        // item handler.
        if (!this.f_58859_ && facing != null && capability == ForgeCapabilities.ITEM_HANDLER) {
            if (facing == Direction.UP) return this.handlers[0].cast();
            else return facing == Direction.DOWN ? this.handlers[1].cast() : this.handlers[2].cast();
        }
        return super.getCapability(capability, facing);
    }
}
