// Stand-in for DataFixerUpper's Type (no registry serves it): plain, only what poison_dragons calls.
package com.mojang.datafixers.types;
public abstract class Type<A> {}
