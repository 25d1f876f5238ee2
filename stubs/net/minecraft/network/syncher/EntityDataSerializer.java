// Stand-in for Minecraft's EntityDataSerializer (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {}
