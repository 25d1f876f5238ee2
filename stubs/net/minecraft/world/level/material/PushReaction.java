// Stand-in for Minecraft's PushReaction (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.material;
public enum PushReaction { NORMAL, BLOCK }
