// Stand-in for Minecraft's BooleanProperty (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.block.state.properties;
import java.util.*;
public class BooleanProperty extends Property<Boolean> {
    protected BooleanProperty(String name) { super(name, Boolean.class); }
    public static BooleanProperty m_61465_(String name) { return new BooleanProperty(name); }
    public Collection<Boolean> getPossibleValues() { return List.of(true, false); }
}
