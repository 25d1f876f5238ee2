// Stand-in for Forge's IEventBus (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.eventbus.api;
import java.util.function.Consumer;
public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> listener);
    void register(Object target);
    boolean post(Event event);
}
