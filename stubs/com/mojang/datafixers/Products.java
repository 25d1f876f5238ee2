// Stand-in for DataFixerUpper's Products (no registry serves it): plain, only what poison_dragons calls.
package com.mojang.datafixers;
import com.mojang.datafixers.kinds.*;
import java.util.function.Function;
public interface Products {
    final class P1<F extends K1, T1> {
        private final App<F, T1> t1;
        public P1(App<F, T1> t1) { this.t1 = t1; }
        public <R> App<F, R> apply(Applicative<F, ?> instance, Function<T1, R> function) { return instance.map(function, t1); }
    }
}
