// Stand-in for Minecraft's HumanoidArm (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity;

public enum HumanoidArm { LEFT, RIGHT }
