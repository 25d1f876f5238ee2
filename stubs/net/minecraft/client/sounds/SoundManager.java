// Stand-in for Minecraft's SoundManager (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client.sounds;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;

public class SoundManager {
    private final ResourceManager resources;
    public SoundManager(ResourceManager resources) { this.resources = resources; }
    // getSoundEvent: the files that the event's entry in its namespace's sounds.json names (<ns>:<name> is <ns>:sounds/<name>.ogg); none without one.
    public List<ResourceLocation> m_120384_(ResourceLocation event) {
        List<ResourceLocation> files = new ArrayList<>();
        try (Reader in = new InputStreamReader(resources.m_213713_(new ResourceLocation(event.m_135827_(), "sounds.json")).orElseThrow().openStream())) {
            JsonObject entry = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject(event.m_135815_());
            if (entry != null) for (JsonElement e : entry.getAsJsonArray("sounds")) {
                ResourceLocation name = new ResourceLocation(e.getAsString());
                files.add(new ResourceLocation(name.m_135827_(), "sounds/" + name.m_135815_() + ".ogg"));
            }
        } catch (IOException | NoSuchElementException noSoundsJson) { }
        return files;
    }
}
