// Stand-in for Minecraft's StateDefinition (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.block.state;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.state.properties.*;
public class StateDefinition<O, S extends StateHolder<O, S>> {
    public final List<S> states;
    private StateDefinition(List<S> states) { this.states = states; }
    public S m_61090_() { return states.get(0); }
    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();
        public Builder(O owner) { this.owner = owner; }
        /**
         * Any property is appended as given, where Minecraft throws on a repeated name or a
         * property with fewer than two values.
         */
        public Builder<O, S> m_61104_(Property<?>... props) { properties.addAll(List.of(props)); return this; }
        // One canonical state per combination of values (each property's first value first), sharing one lookup table.
        public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            List<Map<Property<?>, Comparable<?>>> combos = List.of(Map.of());
            for (Property<?> p : properties) {
                List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<Property<?>, Comparable<?>> c : combos)
                    for (Comparable<?> v : p.getPossibleValues()) { Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c); m.put(p, v); next.add(m); }
                combos = next;
            }
            Map<Map<Property<?>, Comparable<?>>, S> table = new HashMap<>();
            List<S> states = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> c : combos) {
                S s = factory.apply(owner, Collections.unmodifiableMap(c));
                s.table = table;
                table.put(new HashMap<>(c), s);
                states.add(s);
            }
            return new StateDefinition<>(List.copyOf(states));
        }
    }
}
