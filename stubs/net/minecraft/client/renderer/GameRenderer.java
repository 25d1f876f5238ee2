// Stand-in for Minecraft's GameRenderer (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client.renderer;

public class GameRenderer {
    private static final ShaderInstance PARTICLE_SHADER = new ShaderInstance();
    public static ShaderInstance m_172829_() { return PARTICLE_SHADER; }
}
