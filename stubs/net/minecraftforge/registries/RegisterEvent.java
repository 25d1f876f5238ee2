// Stand-in for Forge's RegisterEvent (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.registries;
import net.minecraftforge.eventbus.api.Event;
// Fired on the mod bus once per registry, in registry order.
public class RegisterEvent extends Event {
    private final ForgeRegistry<?> registry;
    public RegisterEvent(ForgeRegistry<?> registry) { this.registry = registry; }
    public ForgeRegistry<?> getForgeRegistry() { return registry; }
}
