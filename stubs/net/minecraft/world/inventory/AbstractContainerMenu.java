// Stand-in for Minecraft's AbstractContainerMenu (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;

public abstract class AbstractContainerMenu {
    public final int f_38840_;
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    // Data slots as {ContainerData, index}; the values last sent; the {containerId, slot, value} packets sent.
    private final List<Object[]> data = new ArrayList<>();
    private final List<Integer> remoteData = new ArrayList<>();
    public final List<int[]> sentData = new ArrayList<>();
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { f_38840_ = containerId; }
    public abstract boolean m_6875_(Player player);
    public abstract ItemStack m_7648_(Player player, int index);
    protected Slot m_38897_(Slot slot) { slot.f_40219_ = f_38839_.size(); f_38839_.add(slot); return slot; }
    protected void m_38884_(ContainerData d) { for (int i = 0; i < d.m_6499_(); i++) { data.add(new Object[]{d, i}); remoteData.add(0); } }
    // Server, each tick while open: sends every data value that changed.
    public void m_38946_() {
        for (int k = 0; k < data.size(); k++) {
            int v = ((ContainerData) data.get(k)[0]).m_6413_((int) data.get(k)[1]);
            if (v != remoteData.set(k, v)) sentData.add(new int[]{f_38840_, k, v});
        }
    }
    // Client: a data packet arrived.
    public void m_7511_(int id, int value) { ((ContainerData) data.get(id)[0]).m_8050_((int) data.get(id)[1], value); }
    // Only shift-click (QUICK_MOVE): repeated while it moves a stack of the same item, as the host does.
    public void m_150399_(int slotId, int button, ClickType type, Player player) {
        Slot slot = f_38839_.get(slotId);
        for (ItemStack r = m_7648_(player, slotId); !r.m_41619_() && ItemStack.m_41656_(slot.m_7993_(), r); r = m_7648_(player, slotId)) ;
    }
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int i = reverse ? end - 1 : start; stack.m_41741_() > 1 && !stack.m_41619_() && i >= start && i < end; i += reverse ? -1 : 1) {
            Slot slot = f_38839_.get(i);
            ItemStack in = slot.m_7993_();
            int max = slot.m_5866_(in);
            if (in.m_41619_() || !ItemStack.m_150942_(stack, in) || in.m_41613_() >= max) continue;
            int add = Math.min(stack.m_41613_(), max - in.m_41613_());
            stack.m_41774_(add);
            in.m_41769_(add);
            slot.m_6654_();
            moved = true;
        }
        for (int i = reverse ? end - 1 : start; !stack.m_41619_() && i >= start && i < end; i += reverse ? -1 : 1) {
            Slot slot = f_38839_.get(i);
            if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), slot.m_5866_(stack))));
                return true;
            }
        }
        return moved;
    }
    // Comparator output 0..15 from how full a container block entity is.
    public static int m_38918_(BlockEntity be) {
        if (!(be instanceof Container c) || c.m_6643_() == 0) return 0;
        float f = 0;
        int filled = 0;
        for (int i = 0; i < c.m_6643_(); i++) {
            ItemStack s = c.m_8020_(i);
            if (!s.m_41619_()) { f += (float) s.m_41613_() / Math.min(c.m_6893_(), s.m_41741_()); filled++; }
        }
        return (int) Math.floor(f / c.m_6643_() * 14) + (filled > 0 ? 1 : 0);
    }
}
