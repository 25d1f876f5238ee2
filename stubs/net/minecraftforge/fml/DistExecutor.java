// Stand-in for Forge's DistExecutor (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.fml;
import java.util.function.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.fml.loading.*;
public class DistExecutor {
    public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
        if (FMLEnvironment.dist == dist) toRun.get().run();
    }
}
