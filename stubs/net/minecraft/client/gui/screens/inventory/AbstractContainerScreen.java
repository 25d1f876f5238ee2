// Stand-in for Minecraft's AbstractContainerScreen (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    protected int f_97726_ = 176, f_97727_ = 166, f_97735_, f_97736_;
    protected final T f_97732_;
    protected final Component f_169604_;
    protected Slot f_97734_;
    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.f_97732_ = menu;
        this.f_169604_ = playerInventory.m_5446_();
    }
    @Override
    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }
    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        f_97734_ = null;
        int mx = mouseX - f_97735_, my = mouseY - f_97736_;
        for (Slot slot : f_97732_.f_38839_)
            if (mx >= slot.f_40220_ - 1 && mx < slot.f_40220_ + 17 && my >= slot.f_40221_ - 1 && my < slot.f_40221_ + 17) f_97734_ = slot;
        // Labels are drawn without first moving to the panel's corner, so they land at screen
        // coordinates; Minecraft translates the pose there before drawing them.
        m_280003_(graphics, mouseX, mouseY);
    }
    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.m_280614_(f_96547_, f_96539_, 8, 6, 4210752, false);
        graphics.m_280614_(f_96547_, f_169604_, 8, f_97727_ - 94, 4210752, false);
    }
    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
        if (f_97734_ != null && f_97734_.m_6657_()) graphics.m_280153_(f_96547_, f_97734_.m_7993_(), mouseX, mouseY);
    }
}
