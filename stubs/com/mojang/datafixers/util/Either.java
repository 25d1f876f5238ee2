// Stand-in for DataFixerUpper's Either (no registry serves it): plain, only what poison_dragons calls.
package com.mojang.datafixers.util;
import java.util.function.Function;
/**
 * Only map exists here; the library's Either has more accessors.
 */
public abstract class Either<L, R> {
    public abstract <C> C map(Function<? super L, ? extends C> l, Function<? super R, ? extends C> r);
    public static <L, R> Either<L, R> left(L value) {
        return new Either<>() { public <C> C map(Function<? super L, ? extends C> l, Function<? super R, ? extends C> r) { return l.apply(value); } };
    }
    public static <L, R> Either<L, R> right(R value) {
        return new Either<>() { public <C> C map(Function<? super L, ? extends C> l, Function<? super R, ? extends C> r) { return r.apply(value); } };
    }
}
