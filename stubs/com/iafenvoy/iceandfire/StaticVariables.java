// Stand-in for Ice and Fire's StaticVariables (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire;
import net.minecraft.resources.ResourceLocation;
public class StaticVariables {
    public static final ResourceLocation DRAGON_CONTROL = new ResourceLocation("iceandfire", "dragon_control");
}
