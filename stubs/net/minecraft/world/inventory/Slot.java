// Stand-in for Minecraft's Slot (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class Slot {
    private final int slot;
    public final Container f_40218_;
    public int f_40219_;
    public final int f_40220_, f_40221_;
    public Slot(Container container, int slot, int x, int y) { f_40218_ = container; this.slot = slot; f_40220_ = x; f_40221_ = y; }
    public ItemStack m_7993_() { return f_40218_.m_8020_(slot); }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }
    public void m_5852_(ItemStack stack) { f_40218_.m_6836_(slot, stack); m_6654_(); }
    public void m_6654_() { f_40218_.m_6596_(); }
    public boolean m_5857_(ItemStack stack) { return true; }
    public int m_5866_(ItemStack stack) { return Math.min(f_40218_.m_6893_(), stack.m_41741_()); }
    // After a shift-click moved part of a stack: the moved count goes to m_7169_.
    public void m_40234_(ItemStack newStack, ItemStack oldStack) { if (oldStack.m_41613_() > newStack.m_41613_()) m_7169_(oldStack, oldStack.m_41613_() - newStack.m_41613_()); }
    protected void m_7169_(ItemStack stack, int amount) {}
    public void m_142406_(Player player, ItemStack stack) { m_6654_(); }
}
