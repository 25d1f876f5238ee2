// Stand-in for Minecraft's AttributeSupplier (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
    public final Map<Attribute, Double> instances;

    AttributeSupplier(Map<Attribute, Double> instances) { this.instances = instances; }

    public static Builder m_22244_() { return new Builder(); }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public Builder m_22266_(Attribute a) { return m_22268_(a, a.m_22082_()); }
        /**
         * Adding after m_22265_ still works here; Minecraft's builder throws
         * UnsupportedOperationException once it has built.
         */
        public Builder m_22268_(Attribute a, double base) { values.put(a, base); return this; }
        public AttributeSupplier m_22265_() { return new AttributeSupplier(Map.copyOf(values)); }
    }
}
