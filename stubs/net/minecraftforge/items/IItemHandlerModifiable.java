// Stand-in for Forge's IItemHandlerModifiable (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.items;
import net.minecraft.world.item.ItemStack;
public interface IItemHandlerModifiable extends IItemHandler {
    void setStackInSlot(int slot, ItemStack stack);
}
