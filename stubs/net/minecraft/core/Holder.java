// Stand-in for Minecraft's Holder (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.core;

import com.mojang.datafixers.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import java.util.*;

public interface Holder<T> {
    T m_203334_();
    Optional<ResourceKey<T>> m_203543_();
    boolean m_203656_(TagKey<T> tag);
    default Either<ResourceKey<T>, T> m_203439_() { return m_203543_().<Either<ResourceKey<T>, T>>map(Either::left).orElseGet(() -> Either.right(m_203334_())); }
    // A registry entry: its key (null for a direct holder), its value and the tags bound to it.
    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;
        public final Set<TagKey<T>> tags = new HashSet<>();
        public Reference(ResourceKey<T> key, T value) { this.key = key; this.value = value; }
        public T m_203334_() { return value; }
        public Optional<ResourceKey<T>> m_203543_() { return Optional.ofNullable(key); }
        public boolean m_203656_(TagKey<T> tag) { return tags.contains(tag); }
    }
}
