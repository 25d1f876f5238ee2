// Stand-in for Minecraft's InteractionHand (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
