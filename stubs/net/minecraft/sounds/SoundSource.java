// Stand-in for Minecraft's SoundSource (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.sounds;

public enum SoundSource { MASTER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT }
