// Stand-in for Forge's FMLEnvironment (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.fml.loading;
import net.minecraftforge.api.distmarker.Dist;
public class FMLEnvironment {
    public static Dist dist = Dist.CLIENT;
}
