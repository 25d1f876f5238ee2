/*
 * Registers the two biome modifier codecs, poison_dragon_features and poison_dragon_spawns, under
 * the poison_dragons namespace; biome modifier JSON picks one by that id in its type field. Each
 * codec comes from its modifier class's makeCodec method, which is called only when Forge
 * registers the serializers.
 */
package com.fenvivo.poisondragons.world;

import com.mojang.serialization.Codec;

import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class PDBiomeModifierSerializers {
    public static final DeferredRegister<Codec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS = DeferredRegister.create(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, "poison_dragons");

    public static final RegistryObject<Codec<? extends BiomeModifier>> POISON_DRAGON_FEATURES = BIOME_MODIFIER_SERIALIZERS.register(
            "poison_dragon_features", PDFeatureBiomeModifier::makeCodec);
    public static final RegistryObject<Codec<? extends BiomeModifier>> POISON_DRAGON_SPAWNS = BIOME_MODIFIER_SERIALIZERS.register(
            "poison_dragon_spawns", PDMobSpawnBiomeModifier::makeCodec);

    private PDBiomeModifierSerializers() {
    }
}
