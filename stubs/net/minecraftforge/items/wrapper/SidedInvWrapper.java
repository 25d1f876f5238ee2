// Stand-in for Forge's SidedInvWrapper (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.items.wrapper;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.items.*;
// The slots a WorldlyContainer shows on one face (handler slot i = container slot getSlotsForFace(side)[i]), under its face rules.
public class SidedInvWrapper implements IItemHandlerModifiable {
    protected final WorldlyContainer inv;
    protected final Direction side;
    public SidedInvWrapper(WorldlyContainer inv, Direction side) { this.inv = inv; this.side = side; }
    @SuppressWarnings("unchecked")
    public static LazyOptional<IItemHandlerModifiable>[] create(WorldlyContainer inv, Direction... sides) {
        LazyOptional<IItemHandlerModifiable>[] handlers = new LazyOptional[sides.length];
        for (int i = 0; i < sides.length; i++) {
            Direction side = sides[i];
            handlers[i] = LazyOptional.of(() -> new SidedInvWrapper(inv, side));
        }
        return handlers;
    }
    /**
     * An index past the face's slot list throws ArrayIndexOutOfBoundsException in this stub, while
     * Forge's SidedInvWrapper maps it to -1, so insertItem hands the stack back and extractItem
     * returns empty.
     */
    private int slot(int i) { return inv.m_7071_(side)[i]; }
    private static ItemStack withCount(ItemStack stack, int count) { ItemStack copy = stack.m_41777_(); copy.m_41764_(count); return copy; }
    public int getSlots() { return inv.m_7071_(side).length; }
    public boolean isItemValid(int i, ItemStack stack) { int s = slot(i); return inv.m_7013_(s, stack) && inv.m_7155_(s, stack, side); }
    // Returns what did not fit.
    public ItemStack insertItem(int i, ItemStack stack, boolean simulate) {
        if (stack.m_41619_() || !isItemValid(i, stack)) return stack;
        int s = slot(i);
        ItemStack current = inv.m_8020_(s);
        if (!current.m_41619_() && !ItemStack.m_150942_(current, stack)) return stack;
        int room = Math.min(inv.m_6893_(), stack.m_41741_()) - current.m_41613_();
        int moved = Math.min(room, stack.m_41613_());
        if (moved <= 0) return stack;
        if (!simulate) { inv.m_6836_(s, withCount(stack, current.m_41613_() + moved)); inv.m_6596_(); }
        return moved == stack.m_41613_() ? ItemStack.f_41583_ : withCount(stack, stack.m_41613_() - moved);
    }
    // Returns what was (or would be) taken.
    public ItemStack extractItem(int i, int amount, boolean simulate) {
        int s = slot(i);
        ItemStack current = inv.m_8020_(s);
        if (amount <= 0 || current.m_41619_() || !inv.m_7157_(s, current, side)) return ItemStack.f_41583_;
        int taken = Math.min(amount, current.m_41613_());
        if (simulate) return withCount(current, taken);
        ItemStack out = inv.m_7407_(s, taken);
        inv.m_6596_();
        return out;
    }
}
