// Stand-in for Forge's SubscribeEvent (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.eventbus.api;
import java.lang.annotation.*;
@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD)
public @interface SubscribeEvent {}
