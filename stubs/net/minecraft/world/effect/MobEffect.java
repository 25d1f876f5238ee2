// Stand-in for Minecraft's MobEffect (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.effect;

public class MobEffect {}
