// Stand-in for Forge's ForgeRegistry (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
// One registry by its name ("minecraft:item", "forge:biome_modifier_serializers"); entries in registration order.
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceLocation, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
    private ForgeRegistry(ResourceLocation name) { this.name = name; }
    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> of(ResourceLocation name) {
        return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(name, ForgeRegistry::new);
    }
    public static ForgeRegistry<?> forKey(ResourceKey<? extends Registry<?>> key) { return of(key.m_135782_()); }
    public static synchronized List<ForgeRegistry<?>> all() { return List.copyOf(REGISTRIES.values()); }
    public ResourceLocation getRegistryName() { return name; }
    /**
     * No freeze check here, so registration always succeeds once the key is new, unlike Forge,
     * which refuses writes to a locked registry.
     */
    public void register(ResourceLocation key, V value) {
        if (entries.containsKey(key)) throw new IllegalStateException("Duplicate " + name + " entry " + key);
        entries.put(key, value);
        keys.put(value, key);
    }
    /**
     * An unknown key gives null even for a registry with a default, where Forge returns that
     * default.
     */
    public V getValue(ResourceLocation key) { return entries.get(key); }
    public ResourceLocation getKey(V value) { return keys.get(value); }
    public boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }
    public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(entries.keySet()); }
    public Collection<V> getValues() { return Collections.unmodifiableCollection(entries.values()); }
}
