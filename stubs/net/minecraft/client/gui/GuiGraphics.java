// Stand-in for Minecraft's GuiGraphics (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.*;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

// Records every draw, in order, into draws.
public class GuiGraphics {
    public record Text(String text, int x, int y, int color, boolean shadow) { }
    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height, float[] shaderColor) { }
    public record Fill(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) { }
    public record Tooltip(ItemStack stack, int x, int y) { }
    public final List<Object> draws = new ArrayList<>();
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        draws.add(new Text(text, x, y, color, shadow));
        return x + font.m_92895_(text) + (shadow ? 1 : 0);
    }
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        // Flattens the component to its plain string, so its styles and colours are dropped,
        // unlike Minecraft, which draws the styled text.
        return m_280056_(font, text.getString(), x, y, color, shadow);
    }
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        draws.add(new Blit(texture, x, y, u, v, width, height, RenderSystem.shaderColor.clone()));
    }
    public void m_280024_(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) { draws.add(new Fill(x1, y1, x2, y2, colorFrom, colorTo)); }
    public void m_280153_(Font font, ItemStack stack, int x, int y) { draws.add(new Tooltip(stack, x, y)); }
}
