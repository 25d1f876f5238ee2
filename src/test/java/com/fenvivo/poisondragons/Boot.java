package com.fenvivo.poisondragons;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** Loads the mod once per JVM through the same loader as the start, on the client side, in a temporary game folder. */
public final class Boot {
    public static final ModLoader LOADER;

    static {
        try {
            LOADER = ModLoader.load(PoisonDragonsMod.MODID, Dist.CLIENT, Files.createTempDirectory("poison_dragons_game"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Boot() {
    }

    public static Path configFile() {
        return LOADER.configFiles.values().iterator().next();
    }
}
