// Stand-in for Minecraft's ResourceManager (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.server.packs.resources;

import java.net.*;
import java.util.*;
import net.minecraft.resources.*;

// The resource packs are the classpath: getResource finds <ns>:<path> at assets/<ns>/<path>.
public class ResourceManager {
    public Optional<URL> m_213713_(ResourceLocation id) { return Optional.ofNullable(ResourceManager.class.getClassLoader().getResource("assets/" + id.m_135827_() + "/" + id.m_135815_())); }
}
