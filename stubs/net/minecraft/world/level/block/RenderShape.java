// Stand-in for Minecraft's RenderShape (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.block;
public enum RenderShape { INVISIBLE, MODEL }
