// Stand-in for Minecraft's Inventory (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

// Slots 0-35 main (0-8 hotbar), 36-39 armour (feet, legs, chest, head), 40 offhand; f_35977_ is the selected hotbar slot.
public class Inventory implements Container {
    public final Player f_35978_;
    public int f_35977_;
    private final ItemStack[] slots = new ItemStack[41];

    public Inventory(Player player) { f_35978_ = player; m_6211_(); }

    public Component m_5446_() { return Component.m_237115_("container.inventory"); }
    public int m_6643_() { return slots.length; }
    public boolean m_7983_() { return Arrays.stream(slots).allMatch(ItemStack::m_41619_); }
    public ItemStack m_8020_(int i) { return slots[i]; }
    public ItemStack m_7407_(int i, int n) { return slots[i].m_41619_() || n <= 0 ? ItemStack.f_41583_ : slots[i].m_41620_(n); }
    public ItemStack m_8016_(int i) { ItemStack s = slots[i]; slots[i] = ItemStack.f_41583_; return s; }
    public void m_6836_(int i, ItemStack stack) { slots[i] = stack; }
    public void m_6211_() { Arrays.fill(slots, ItemStack.f_41583_); }
    public boolean m_6542_(Player player) { return !f_35978_.m_213877_() && player.m_20280_(f_35978_) <= 64; }
    public void m_6596_() {}
}
