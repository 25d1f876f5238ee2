/*
 * Registers the sound events the poison dragon uses, all in the poison_dragons namespace: a breath
 * pair, plus idle, hurt, death and roar sounds for each of three stages, child, teen and adult.
 * Every field goes through the same helper, so each sound's registry path and the location of its
 * event are the same string. Like the other registers, SOUND_EVENTS creates nothing until it is
 * attached to the mod event bus and Forge fires sound registration.
 */
package com.fenvivo.poisondragons.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class PDSounds {
    private PDSounds() {}

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "poison_dragons");

    public static final RegistryObject<SoundEvent> POISONDRAGON_BREATH = register("poisondragon_breath");
    public static final RegistryObject<SoundEvent> POISONDRAGON_BREATH_CRACKLE = register("poisondragon_breath_crackle");

    public static final RegistryObject<SoundEvent> POISONDRAGON_CHILD_IDLE = register("poisondragon_child_idle");
    public static final RegistryObject<SoundEvent> POISONDRAGON_CHILD_HURT = register("poisondragon_child_hurt");
    public static final RegistryObject<SoundEvent> POISONDRAGON_CHILD_DEATH = register("poisondragon_child_death");
    public static final RegistryObject<SoundEvent> POISONDRAGON_CHILD_ROAR = register("poisondragon_child_roar");

    public static final RegistryObject<SoundEvent> POISONDRAGON_TEEN_IDLE = register("poisondragon_teen_idle");
    public static final RegistryObject<SoundEvent> POISONDRAGON_TEEN_HURT = register("poisondragon_teen_hurt");
    public static final RegistryObject<SoundEvent> POISONDRAGON_TEEN_DEATH = register("poisondragon_teen_death");
    public static final RegistryObject<SoundEvent> POISONDRAGON_TEEN_ROAR = register("poisondragon_teen_roar");

    public static final RegistryObject<SoundEvent> POISONDRAGON_ADULT_IDLE = register("poisondragon_adult_idle");
    public static final RegistryObject<SoundEvent> POISONDRAGON_ADULT_HURT = register("poisondragon_adult_hurt");
    public static final RegistryObject<SoundEvent> POISONDRAGON_ADULT_DEATH = register("poisondragon_adult_death");
    public static final RegistryObject<SoundEvent> POISONDRAGON_ADULT_ROAR = register("poisondragon_adult_roar");

    /**
     * The name is used twice, as the register path and inside the event's ResourceLocation, so
     * both become poison_dragons:name, the key the resource pack's sounds.json has to define for
     * the sound to play. The event itself is built inside the supplier, so it exists only once
     * Forge runs sound registration.
     */
    private static RegistryObject<SoundEvent> register(String name) {
        return SOUND_EVENTS.register(name, () ->
                SoundEvent.m_262824_(new ResourceLocation("poison_dragons", name)));
    }
}
