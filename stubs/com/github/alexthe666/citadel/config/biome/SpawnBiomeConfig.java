// Stand-in for Citadel's SpawnBiomeConfig (no registry serves it): plain, only what poison_dragons calls.
package com.github.alexthe666.citadel.config.biome;
import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import net.minecraft.resources.*;
import net.minecraftforge.fml.loading.*;
// config/<namespace>/<path>.json under the game folder: written from the defaults when absent, read when present.
public final class SpawnBiomeConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    public static SpawnBiomeData create(ResourceLocation configName, SpawnBiomeData defaults) {
        Path file = FMLPaths.CONFIGDIR.get().resolve(configName.m_135827_()).resolve(configName.m_135815_() + ".json");
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    SpawnBiomeData read = GSON.fromJson(reader, SpawnBiomeData.class);
                    return read == null ? defaults : read;
                }
            }
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(defaults));
        } catch (IOException | JsonParseException e) {
            throw new IllegalStateException("Could not read or write biome config " + file, e);
        }
        return defaults;
    }
}
