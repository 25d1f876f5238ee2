// Stand-in for Minecraft's Minecraft (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import net.minecraft.locale.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.player.*;
import net.minecraft.client.sounds.*;
import net.minecraft.server.packs.resources.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import java.nio.file.*;
import java.util.*;

public class Minecraft {
    private static Minecraft instance;
    public final Path gameDirectory;
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    public final ParticleEngine f_91061_ = new ParticleEngine();
    public final Font f_91062_ = new Font();
    public final Options f_91066_ = new Options();
    private final ResourceManager resourceManager = new ResourceManager();
    private final SoundManager soundManager = new SoundManager(resourceManager);
    // GUI-scaled window size: an 854x480 window at GUI scale 2.
    public int guiWidth = 427, guiHeight = 240;
    public Minecraft(Path gameDir) {
        this.gameDirectory = gameDir;
        instance = this;
        loadLanguage();
    }
    // As the first resource reload: every assets/<ns>/lang/en_us.json on the classpath goes into Language.
    private static void loadLanguage() {
        try {
            for (URL url : Collections.list(Minecraft.class.getClassLoader().getResources("assets"))) {
                Path assets = url.getProtocol().equals("jar") ? FileSystems.newFileSystem(url.toURI(), Map.of()).getPath("assets") : Path.of(url.toURI());
                try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(assets)) {
                    for (Path ns : namespaces) {
                        Path file = ns.resolve("lang/en_us.json");
                        if (!Files.exists(file)) continue;
                        Map<String, String> entries = new HashMap<>();
                        try (Reader in = Files.newBufferedReader(file)) {
                            JsonParser.parseReader(in).getAsJsonObject().entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
                        }
                        Language.load(entries);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load the language files", e);
        }
    }
    public static Minecraft m_91087_() { return instance; }
    public ResourceManager m_91098_() { return resourceManager; }
    public SoundManager m_91106_() { return soundManager; }
    /**
     * Sets the screen and runs its init at the fixed GUI size; unlike Minecraft, the previous
     * screen's removed hook is not called.
     */
    public void m_91152_(Screen screen) {
        this.f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, guiWidth, guiHeight);
    }
    // tick: ClientTickEvent START, the level's entities, the particles, ClientTickEvent END.
    public void m_91398_() {
        // Only these steps run; Minecraft's tick also ticks the GUI, the game renderer and the
        // sound manager.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91073_ != null) f_91073_.m_104804_();
        f_91061_.m_107388_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
