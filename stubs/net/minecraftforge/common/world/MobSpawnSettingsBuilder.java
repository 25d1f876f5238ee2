// Stand-in for Forge's MobSpawnSettingsBuilder (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.common.world;
import net.minecraft.world.level.biome.MobSpawnSettings;
public class MobSpawnSettingsBuilder extends MobSpawnSettings.Builder {}
