// Stand-in for DataFixerUpper's Applicative (no registry serves it): plain, only what poison_dragons calls.
package com.mojang.datafixers.kinds;
import com.mojang.datafixers.*;
import java.util.function.*;
public interface Applicative<F extends K1, Mu extends Applicative.Mu> {
    <A, R> App<F, R> map(Function<? super A, ? extends R> func, App<F, A> ts);
    default <T1> Products.P1<F, T1> group(App<F, T1> t1) { return new Products.P1<>(t1); }
    interface Mu {}
}
