// Stand-in for Minecraft's SoundEvents (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.sounds;

import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public class SoundEvents {
    public static final SoundEvent f_11672_ = register("item.armor.equip_chain");
    public static final SoundEvent f_11673_ = register("item.armor.equip_diamond");
    // Vanilla ids of these two not known here: registered under their field names.
    public static final SoundEvent f_11772_ = register("f_11772_");
    public static final SoundEvent f_11774_ = register("f_11774_");
    public static final SoundEvent f_11912_ = register("entity.generic.eat");
    private static SoundEvent register(String name) {
        SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation(name));
        ForgeRegistries.SOUND_EVENTS.register(sound.m_11660_(), sound);
        return sound;
    }
}
