// Stand-in for Minecraft's MobEffects (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.effect;

import net.minecraft.resources.*;
import net.minecraftforge.registries.*;
public class MobEffects {
    public static final MobEffect f_19614_ = register("poison", new MobEffect());
    public static final MobEffect f_19605_ = register("regeneration", new MobEffect());
    private static MobEffect register(String name, MobEffect effect) {
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("minecraft", name), effect);
        return effect;
    }
}
