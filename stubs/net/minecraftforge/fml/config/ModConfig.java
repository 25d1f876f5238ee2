// Stand-in for Forge's ModConfig (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.fml.config;
import java.util.*;
import net.minecraftforge.common.*;
public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }
    public final Type type;
    public final ForgeConfigSpec spec;
    public final String fileName;
    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.type = type; this.spec = spec;
        this.fileName = modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
    }
}
