// Stand-in for Minecraft's RenderType (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

// A named render type with its texture (null for block layers) and texture scroll offsets.
public class RenderType {
    private static final RenderType CUTOUT = new RenderType("cutout", null, 0, 0);
    public final String name;
    public final ResourceLocation texture;
    public final float uOffset, vOffset;
    protected RenderType(String name, ResourceLocation texture, float uOffset, float vOffset) {
        this.name = name;
        this.texture = texture;
        this.uOffset = uOffset;
        this.vOffset = vOffset;
    }
    public static RenderType m_110463_() { return CUTOUT; }
    public static RenderType m_110458_(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture, 0, 0); }
    public static RenderType m_110431_(ResourceLocation texture) { return new RenderType("armor_cutout_no_cull", texture, 0, 0); }
    public static RenderType m_110488_(ResourceLocation texture) { return new RenderType("eyes", texture, 0, 0); }
    public static RenderType m_110436_(ResourceLocation texture, float uOffset, float vOffset) {
        return new RenderType("energy_swirl", texture, uOffset, vOffset);
    }
}
