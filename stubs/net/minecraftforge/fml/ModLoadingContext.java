// Stand-in for Forge's ModLoadingContext (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.fml;
import java.util.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.config.*;
// The mod being constructed: bound by the loader around the @Mod constructor.
public class ModLoadingContext {
    static ModLoadingContext active;
    public final String modId;
    public final IEventBus modBus;
    public final List<ModConfig> configs = new ArrayList<>();
    protected ModLoadingContext(String modId, IEventBus modBus) { this.modId = modId; this.modBus = modBus; }
    public static ModLoadingContext get() {
        if (active == null) throw new IllegalStateException("No mod is being loaded");
        return active;
    }
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(new ModConfig(type, spec, modId)); }
}
