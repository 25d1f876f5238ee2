// Stand-in for Minecraft's Tesselator (no registry serves it): plain, only what poison_dragons calls.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.*;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

// One shared builder; end draws what it holds as one pass, recorded with the shader and texture set then.
public class Tesselator {
    public record Pass(ShaderInstance shader, ResourceLocation texture, List<float[]> vertices) { }
    private static final Tesselator INSTANCE = new Tesselator();
    public final List<Pass> drawn = new ArrayList<>();
    private final BufferBuilder builder = new BufferBuilder();
    public static Tesselator m_85913_() { return INSTANCE; }
    public BufferBuilder m_85915_() { return builder; }
    public void m_85914_() { drawn.add(new Pass(RenderSystem.shader, RenderSystem.shaderTextures[0], builder.end())); }
}
