// Stand-in for Minecraft's SpawnGroupData (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity;

public interface SpawnGroupData {}
