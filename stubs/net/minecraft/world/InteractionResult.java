// Stand-in for Minecraft's InteractionResult (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL
}
