// Stand-in for Minecraft's MobCategory (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, MISC }
