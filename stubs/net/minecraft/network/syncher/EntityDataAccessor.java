// Stand-in for Minecraft's EntityDataAccessor (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int f_135010_, EntityDataSerializer<T> f_135011_) {}
