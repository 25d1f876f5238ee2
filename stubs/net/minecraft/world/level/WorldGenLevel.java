// Stand-in for Minecraft's WorldGenLevel (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level;
public interface WorldGenLevel extends ServerLevelAccessor {
}
