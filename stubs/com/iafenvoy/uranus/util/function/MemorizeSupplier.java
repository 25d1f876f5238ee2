// Stand-in for Uranus's MemorizeSupplier (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.uranus.util.function;
import java.util.function.Supplier;
public class MemorizeSupplier<T> implements Supplier<T> {
    private final Supplier<T> delegate;
    private T value;
    public MemorizeSupplier(Supplier<T> delegate) { this.delegate = delegate; }
    public T get() { if (value == null) value = delegate.get(); return value; }
}
