// Stand-in for Minecraft's AttributeInstance (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;

// Value = base + additions, plus that sum x each MULTIPLY_BASE, times (1 + each MULTIPLY_TOTAL), clamped by the attribute.
public class AttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double base;

    public AttributeInstance(Attribute attribute, double base) { this.attribute = attribute; this.base = base; }

    public void m_22100_(double base) { this.base = base; }
    public void m_22118_(AttributeModifier m) { modifiers.put(m.m_22209_(), m); }
    public void m_22130_(AttributeModifier m) { modifiers.remove(m.m_22209_()); }

    public double m_22135_() {
        double sum = base, v;
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == Operation.ADDITION) sum += m.m_22218_();
        v = sum;
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == Operation.MULTIPLY_BASE) v += sum * m.m_22218_();
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == Operation.MULTIPLY_TOTAL) v *= 1 + m.m_22218_();
        return attribute.m_6740_(v);
    }
}
