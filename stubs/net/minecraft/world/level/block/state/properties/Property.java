// Stand-in for Minecraft's Property (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.block.state.properties;
import java.util.Collection;
public abstract class Property<T extends Comparable<T>> {
    public final String name;
    public final Class<T> type;
    protected Property(String name, Class<T> type) { this.name = name; this.type = type; }
    public abstract Collection<T> getPossibleValues();
    public String toString() { return name; }
}
