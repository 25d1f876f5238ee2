// Stand-in for Minecraft's OverlayTexture (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int f_118083_ = 10 << 16; // pack(u 0 = no white flash, v 10 = no red hurt tint)
}
