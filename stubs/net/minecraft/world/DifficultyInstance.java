// Stand-in for Minecraft's DifficultyInstance (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world;

public class DifficultyInstance {}
