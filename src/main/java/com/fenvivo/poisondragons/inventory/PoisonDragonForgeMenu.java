/*
 * Menu for a three-slot forge: two input slots and one result slot, then the player's 27
 * main-inventory slots and 9 hotbar slots, plus a two-value data holder read as cook time and
 * maximum cook time. The block-entity path wires in the forge's own ContainerData. fromNetwork
 * instead builds the menu around an empty three-slot container and a fresh data holder.
 * getCookTimeScaled turns the data pair into a pixel length, and m_7648_ moves a clicked stack
 * between forge and player slots by their menu indices.
 */
package com.fenvivo.poisondragons.inventory;

import com.fenvivo.poisondragons.block.entity.PoisonDragonforgeBlockEntity;
import com.fenvivo.poisondragons.registry.PDMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.FurnaceResultSlot;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class PoisonDragonForgeMenu extends AbstractContainerMenu {
    private final Container forge;
    private final ContainerData data;

    public PoisonDragonForgeMenu(int id, Inventory playerInventory, Container forge) {
        // A PoisonDragonforgeBlockEntity supplies its own ContainerData so the menu reads its
        // values. Any other container gets a new two-value holder, so indices 0 and 1 still exist
        // for getCookTimeScaled.
        this(id, playerInventory, forge, forge instanceof PoisonDragonforgeBlockEntity dragonforge ? dragonforge.getContainerData() : new SimpleContainerData(2));
    }

    public PoisonDragonForgeMenu(int id, Inventory playerInventory, Container forge, ContainerData data) {
        super(PDMenus.POISON_DRAGON_FORGE.get(), id);
        this.forge = forge;
        this.data = data;

        // The order in which slots are added fixes the menu indices that m_7648_ relies on: 0 and
        // 1 are inputs, 2 is the result, 3 to 29 are the main inventory and 30 to 38 are the
        // hotbar.
        this.m_38897_(new Slot(forge, 0, 68, 34));
        this.m_38897_(new Slot(forge, 1, 86, 34));
        // FurnaceResultSlot needs the owning player, taken from the inventory's f_35978_.
        this.m_38897_(new FurnaceResultSlot(playerInventory.f_35978_, forge, 2, 148, 35));

        // Player inventory indices 9 to 35; for example row 1, column 2 gives index 20 at x 44,
        // y 102.
        for (int row = 0; row < 3; ++row){
            for (int column = 0; column < 9; ++column)
                this.m_38897_(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
        }

        // Hotbar indices 0 to 8 become menu slots 30 to 38, laid out in one row at y 142.
        for (int column = 0; column < 9; ++column)
            this.m_38897_(new Slot(playerInventory, column, 8 + column * 18, 142));

        this.m_38884_(data);
    }

    public static PoisonDragonForgeMenu fromNetwork(int id, Inventory inventory, FriendlyByteBuf buf) {
        // The buffer is not read, so the client-side menu starts from an empty three-slot
        // container and a fresh data holder.
        return new PoisonDragonForgeMenu(id, inventory, new SimpleContainer(3), new SimpleContainerData(2));
    }

    public int getCookTimeScaled(int pixels) {
        int cookTime = this.data.m_6413_(0);
        int maxCookTime = this.data.m_6413_(1);

        // Integer scaling: cookTime 50, maxCookTime 200 and pixels 24 give 1200 / 200 = 6. A zero
        // in either value returns 0, which also keeps the division from dividing by zero.
        return maxCookTime != 0 && cookTime != 0 ? (cookTime * pixels) / maxCookTime : 0;
    }

    @Override
    public boolean m_6875_(@NotNull Player player) {
        return this.forge.m_6542_(player);
    }

    @Override
    @NotNull
    public ItemStack m_7648_(@NotNull Player player, int index) {
        ItemStack original = ItemStack.f_41583_;
        // original stays empty unless the slot holds an item; it then becomes a copy taken before
        // any move, which the count check below compares against.
        Slot slot = this.f_38839_.get(index);

        if (slot != null && slot.m_6657_()) {
            ItemStack slotStack = slot.m_7993_();
            original = slotStack.m_41777_();

            // The result slot tries m_38903_ over menu range 3 to 39 with the flag true. On
            // failure it returns empty, and m_40234_ is not reached.
            if (index == 2){
                if (!this.m_38903_(slotStack, 3, 39, true))
                    return ItemStack.f_41583_;

                slot.m_40234_(slotStack, original);
            }
            else if (index != 1 && index != 0){
                if (!this.m_38903_(slotStack, 0, 2, false)){
                    if (index < 30){
                        if (!this.m_38903_(slotStack, 30, 39, false))
                            return ItemStack.f_41583_;
                    } else if (index < 39) {
                        if (!this.m_38903_(slotStack, 3, 30, false))
                            return ItemStack.f_41583_;
                    }
                }
            }
            else if (!this.m_38903_(slotStack, 3, 39, false))
                return ItemStack.f_41583_;

            // An emptied stack is replaced by the empty stack; otherwise m_6654_ is called on the
            // slot.
            if (slotStack.m_41619_())
                slot.m_5852_(ItemStack.f_41583_);
            else
                slot.m_6654_();

            // An unchanged count means nothing moved, so empty is returned and m_142406_ is
            // skipped.
            if (slotStack.m_41613_() == original.m_41613_())
                return ItemStack.f_41583_;

            slot.m_142406_(player, slotStack);
        }

        return original;
    }
}
