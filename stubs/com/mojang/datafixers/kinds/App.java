// Stand-in for DataFixerUpper's App (no registry serves it): plain, only what poison_dragons calls.
package com.mojang.datafixers.kinds;
public interface App<F extends K1, A> {}
