// Stand-in for Minecraft's FeatureConfiguration (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.levelgen.feature.configurations;
public interface FeatureConfiguration {
}
