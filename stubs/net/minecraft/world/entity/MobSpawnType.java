// Stand-in for Minecraft's MobSpawnType (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL, CHUNK_GENERATION, SPAWNER, STRUCTURE, SPAWN_EGG, COMMAND }
