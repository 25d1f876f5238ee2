// Stand-in for Minecraft's DamageType (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.damagesource;

public record DamageType(String f_268677_) {}
