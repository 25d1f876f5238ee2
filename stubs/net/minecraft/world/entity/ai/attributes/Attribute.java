// Stand-in for Minecraft's Attribute (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity.ai.attributes;

// Folds in RangedAttribute: values are clamped to [min, max].
public class Attribute {
    private final String id;
    private final double defaultValue, min, max;

    public Attribute(String id, double defaultValue, double min, double max) { this.id = id; this.defaultValue = defaultValue; this.min = min; this.max = max; }

    public String m_22087_() { return id; }
    public double m_22082_() { return defaultValue; }
    public double m_6740_(double v) { return Math.max(min, Math.min(max, v)); }
}
