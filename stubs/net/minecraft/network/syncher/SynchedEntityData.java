// Stand-in for Minecraft's SynchedEntityData (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.network.syncher;

import java.util.*;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    // Last id handed out per entity class; a class numbers on from its nearest superclass that has ids.
    private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<>();
    private final Map<Integer, Object> values = new HashMap<>();
    public SynchedEntityData(Entity entity) {}
    public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        int id = -1;
        for (Class<?> c = owner; c != null && id < 0; c = c.getSuperclass()) id = LAST_IDS.getOrDefault(c, -1);
        LAST_IDS.put(owner, ++id);
        return new EntityDataAccessor<>(id, serializer);
    }
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (values.putIfAbsent(key.f_135010_(), value) != null) throw new IllegalArgumentException("Duplicate id value for " + key.f_135010_());
    }
    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!values.containsKey(key.f_135010_())) throw new IllegalArgumentException("Unknown data id " + key.f_135010_());
        return (T) values.get(key.f_135010_());
    }
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) { m_135370_(key); values.put(key.f_135010_(), value); }
}
