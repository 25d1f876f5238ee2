// Stand-in for Ice and Fire's IafRenderers (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.registry;
import net.minecraft.resources.ResourceLocation;
public class IafRenderers {
    public static final ResourceLocation FIRE_DRAGON = new ResourceLocation("iceandfire", "firedragon/firedragon_ground");
}
