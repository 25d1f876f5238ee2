// Stand-in for Minecraft's RenderSystem (no registry serves it): plain, only what poison_dragons calls.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    public static final float[] shaderColor = {1, 1, 1, 1};
    public static final net.minecraft.resources.ResourceLocation[] shaderTextures = new net.minecraft.resources.ResourceLocation[12];
    public static net.minecraft.client.renderer.ShaderInstance shader;
    private RenderSystem() { }
    public static void setShader(java.util.function.Supplier<net.minecraft.client.renderer.ShaderInstance> shader) { RenderSystem.shader = shader.get(); }
    /**
     * Keeps the location itself, not the GL texture id Minecraft resolves it to.
     */
    public static void setShaderTexture(int unit, net.minecraft.resources.ResourceLocation texture) { shaderTextures[unit] = texture; }
    public static void setShaderColor(float r, float g, float b, float a) {
        shaderColor[0] = r; shaderColor[1] = g; shaderColor[2] = b; shaderColor[3] = a;
    }
}
