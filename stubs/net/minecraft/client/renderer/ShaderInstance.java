// Stand-in for Minecraft's ShaderInstance (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client.renderer;

// A shader program; no GPU here, so it is only the thing a pass is drawn with.
public class ShaderInstance { }
