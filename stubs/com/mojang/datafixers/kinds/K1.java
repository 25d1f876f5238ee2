// Stand-in for DataFixerUpper's K1 (no registry serves it): plain, only what poison_dragons calls.
package com.mojang.datafixers.kinds;
public interface K1 {}
