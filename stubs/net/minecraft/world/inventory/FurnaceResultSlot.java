// Stand-in for Minecraft's FurnaceResultSlot (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

// Output only; taking from it counts as crafting (ItemStack.m_41678_ -> Item.m_7836_).
public class FurnaceResultSlot extends Slot {
    private final Player player;
    private int removeCount;
    public FurnaceResultSlot(Player player, Container container, int slot, int x, int y) { super(container, slot, x, y); this.player = player; }
    public boolean m_5857_(ItemStack stack) { return false; }
    public void m_142406_(Player player, ItemStack stack) { m_5845_(stack); super.m_142406_(player, stack); }
    protected void m_7169_(ItemStack stack, int amount) { removeCount += amount; m_5845_(stack); }
    protected void m_5845_(ItemStack stack) { stack.m_41678_(player.m_9236_(), player, removeCount); removeCount = 0; }
}
