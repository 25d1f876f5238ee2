// Stand-in for Minecraft's Registry (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.core;

public interface Registry<T> {}
