// Stand-in for Forge's FMLPaths (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.fml.loading;
import java.nio.file.Path;
public enum FMLPaths {
    GAMEDIR, CONFIGDIR;
    private static Path gameDir = Path.of(".");
    // Set by the loader to the game folder.
    public static void loadAbsolutePaths(Path root) { gameDir = root.toAbsolutePath(); }
    public Path get() { return this == GAMEDIR ? gameDir : gameDir.resolve("config"); }
}
