/*
 * Holds Forge deferred registers for the mod's world-generation content under the poison_dragons
 * namespace: two structure types, two structure piece types and three features. Each entry is a
 * supplier, so nothing is built until Forge fires the matching registry event, which only happens
 * once the registers are attached to the mod event bus. A path such as poison_dragon_roost is
 * reused across registries without clashing, because each registry has its own key space.
 * PDWorldRegistry later adds the placed forms of these features to biomes by their string ids.
 */
package com.fenvivo.poisondragons.registry;

import com.fenvivo.poisondragons.world.feature.PoisonDragonCaveFeature;
import com.fenvivo.poisondragons.world.feature.PoisonDragonRoostFeature;
import com.fenvivo.poisondragons.world.feature.PoisonDragonSkeletonFeature;
import com.fenvivo.poisondragons.world.structure.PoisonDragonCaveStructure;
import com.fenvivo.poisondragons.world.structure.PoisonDragonRoostStructure;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class PDWorldgen {
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "poison_dragons");
    public static final DeferredRegister<StructureType<?>> STRUCTURE_TYPES = DeferredRegister.create(Registries.f_256938_, "poison_dragons");
    public static final DeferredRegister<StructurePieceType> STRUCTURE_PIECE_TYPES = DeferredRegister.create(Registries.f_256786_, "poison_dragons");

    /**
     * The outer lambda is the registry supplier; the inner lambda is itself the StructureType,
     * handing back the structure's codec whenever the type is asked for it.
     */
    public static final RegistryObject<StructureType<PoisonDragonRoostStructure>> POISON_DRAGON_ROOST_STRUCTURE =
            registerStructureType("poison_dragon_roost", () -> () -> PoisonDragonRoostStructure.CODEC);
    public static final RegistryObject<StructureType<PoisonDragonCaveStructure>> POISON_DRAGON_CAVE_STRUCTURE =
            registerStructureType("poison_dragon_cave", () -> () -> PoisonDragonCaveStructure.CODEC);

    /**
     * The constructor reference Piece::new serves as the StructurePieceType, so stored pieces of
     * this type are built through that constructor.
     */
    public static final RegistryObject<StructurePieceType> POISON_DRAGON_ROOST_PIECE =
            STRUCTURE_PIECE_TYPES.register("poison_dragon_roost", () -> PoisonDragonRoostStructure.Piece::new);
    public static final RegistryObject<StructurePieceType> POISON_DRAGON_CAVE_PIECE =
            STRUCTURE_PIECE_TYPES.register("poison_dragon_cave", () -> PoisonDragonCaveStructure.Piece::new);

    public static final RegistryObject<Feature<NoneFeatureConfiguration>> POISON_DRAGON_ROOST =
            FEATURES.register("poison_dragon_roost", () -> new PoisonDragonRoostFeature(NoneFeatureConfiguration.f_67815_));
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> POISON_DRAGON_CAVE =
            FEATURES.register("poison_dragon_cave", () -> new PoisonDragonCaveFeature(NoneFeatureConfiguration.f_67815_));
    /**
     * PDEntities.POISON_DRAGON.get() runs inside the supplier, at feature registration rather than
     * at class load, so the entity type must already be registered by then or the lookup fails.
     */
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> SPAWN_POISON_DRAGON_SKELETON =
            FEATURES.register("spawn_poison_dragon_skeleton",
                    () -> new PoisonDragonSkeletonFeature(PDEntities.POISON_DRAGON.get(), NoneFeatureConfiguration.f_67815_));

    private PDWorldgen() {
    }

    private static <T extends Structure> RegistryObject<StructureType<T>> registerStructureType(String name, Supplier<StructureType<T>> factory) {
        return STRUCTURE_TYPES.register(name, factory);
    }
}
