// Stand-in for Forge's LazyOptional (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.common.util;
import java.util.*;
import java.util.function.*;
// Resolves its supplier once, on first use; invalidate() empties it for good.
public final class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private Supplier<T> supplier;
    private T value;
    private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }
    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return supplier == null ? empty() : new LazyOptional<>(supplier); }
    public static <T> LazyOptional<T> empty() { return EMPTY.cast(); }
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
    public Optional<T> resolve() {
        if (supplier != null && value == null) value = supplier.get();
        return supplier == null ? Optional.empty() : Optional.ofNullable(value);
    }
    public void invalidate() { supplier = null; value = null; }
}
