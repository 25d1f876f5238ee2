// Stand-in for Forge's EventBus (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.eventbus;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import net.jodah.typetools.*;
import net.minecraftforge.eventbus.api.*;
// Listeners in the order added; post calls each whose event type the event is an instance of, until one cancels it.
public class EventBus implements IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new ArrayList<>();
    public <T extends Event> void addListener(Consumer<T> listener) {
        Class<?> type = TypeResolver.resolveRawArguments(Consumer.class, listener.getClass())[0];
        if (type == TypeResolver.Unknown.class) throw new IllegalArgumentException("Cannot find the event type of " + listener);
        add(type, listener);
    }
    @SuppressWarnings("unchecked")
    private void add(Class<?> type, Consumer<?> listener) { listeners.add(Map.entry(type, (Consumer<Event>) listener)); }
    // A Class registers its static @SubscribeEvent methods, any other object its instance ones.
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            add(m.getParameterTypes()[0], (Event e) -> {
                try { m.invoke(isClass ? null : target, e); }
                catch (InvocationTargetException x) {
                    if (x.getCause() instanceof Error err) throw err;
                    throw x.getCause() instanceof RuntimeException r ? r : new RuntimeException(x.getCause());
                }
                catch (IllegalAccessException x) { throw new IllegalStateException(x); }
            });
        }
    }
    public boolean post(Event event) {
        for (var l : List.copyOf(listeners)) {
            if (event.isCanceled()) break;
            if (l.getKey().isInstance(event)) l.getValue().accept(event);
        }
        return event.isCanceled();
    }
}
