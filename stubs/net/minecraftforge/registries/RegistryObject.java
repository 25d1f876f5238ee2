// Stand-in for Forge's RegistryObject (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.registries;
import java.util.function.*;
import net.minecraft.resources.*;
// Bound to its value when its DeferredRegister fires.
public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private T value;
    RegistryObject(ResourceLocation id) { this.id = id; }
    @SuppressWarnings("unchecked")
    void bind(Object value) { this.value = (T) value; }
    public ResourceLocation getId() { return id; }
    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }
}
