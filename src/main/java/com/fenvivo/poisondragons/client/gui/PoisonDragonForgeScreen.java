/*
 * This container screen for the poison dragonforge menu draws the panel texture, then a cook
 * progress bar whose width the menu supplies. It draws the core's translated name centred at the
 * top and the inventory label near the bottom. render runs the backdrop, the screen's contents,
 * then tooltips, in that order.
 */
package com.fenvivo.poisondragons.client.gui;

import com.fenvivo.poisondragons.inventory.PoisonDragonForgeMenu;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class PoisonDragonForgeScreen extends AbstractContainerScreen<PoisonDragonForgeMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("poison_dragons:textures/gui/dragonforge_poison.png");

    public PoisonDragonForgeScreen(PoisonDragonForgeMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        Font font = this.getMinecraft().f_91062_;
        String coreName = I18n.m_118938_("block.poison_dragons.dragonforge_poison_core");
        // The title is centred by halving both widths; with an image width of 176 and a text width
        // of 80, x is 88 - 40 = 48.
        graphics.m_280056_(this.f_96547_, coreName, this.f_97726_ / 2 - font.m_92895_(coreName) / 2, 6, 4210752, false);
        // The inventory label sits 94 pixels above the panel's bottom; for a height of 166, that
        // is y = 72.
        graphics.m_280614_(this.f_96547_, this.f_169604_, 8, this.f_97727_ - 96 + 2, 4210752, false);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        int left = (this.f_96543_ - this.f_97726_) / 2;
        int top = (this.f_96544_ - this.f_97727_) / 2;
        graphics.m_280218_(TEXTURE, left, top, 0, 0, this.f_97726_, this.f_97727_);
        int progress = this.getCookTime(126);
        // The bar is cut from the texture below the 166-pixel panel, 38 pixels tall and up to 126
        // pixels wide.
        graphics.m_280218_(TEXTURE, left + 12, top + 23, 0, 166, progress, 38);
    }

    private int getCookTime(int pixels) {
        int menuProgress = this.f_97732_.getCookTimeScaled(pixels);
        // A zero or negative value from the menu draws no bar.
        if (menuProgress > 0) return menuProgress;
        return 0;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        // The backdrop is drawn first and tooltips last, so tooltips appear above slots and items.
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTicks);
        this.m_280072_(graphics, mouseX, mouseY);
    }
}
