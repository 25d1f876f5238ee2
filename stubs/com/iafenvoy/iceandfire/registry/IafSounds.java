// Stand-in for Ice and Fire's IafSounds (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.registry;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraftforge.registries.*;
public class IafSounds {
    public static final Supplier<SoundEvent> EGG_HATCH = register("egg_hatch");
    private static Supplier<SoundEvent> register(String name) {
        ResourceLocation id = new ResourceLocation("iceandfire", name);
        SoundEvent sound = SoundEvent.m_262824_(id);
        ForgeRegistries.SOUND_EVENTS.register(id, sound);
        return () -> sound;
    }
}
