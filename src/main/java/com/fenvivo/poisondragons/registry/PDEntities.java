/*
 * Declares four entity types in a deferred register and supplies the two event handlers they need:
 * attribute maps for three of them and a spawn placement rule for the dragon. The handlers call
 * get() on the registry objects, so they must run after the entity types are registered.
 */
package com.fenvivo.poisondragons.registry;

import com.iafenvoy.iceandfire.entity.EntityDragonBase;
import com.fenvivo.poisondragons.entity.PoisonDragonChargeEntity;
import com.fenvivo.poisondragons.entity.PoisonDragonEggEntity;
import com.fenvivo.poisondragons.entity.PoisonDragonEntity;
import com.fenvivo.poisondragons.entity.PoisonDragonSkullEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class PDEntities {
    private PDEntities() {
    }

    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(
            ForgeRegistries.ENTITY_TYPES,
            "poison_dragons"
    );

    /**
     * Only the dragon calls Forge's setTrackingRange, here with 256; the other types set only the
     * remaining builder values.
     */
    public static final RegistryObject<EntityType<PoisonDragonEntity>> POISON_DRAGON =
            ENTITIES.register("poison_dragon", () -> EntityType.Builder.m_20704_(PoisonDragonEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.78f, 1.2f)
                    .setTrackingRange(256)
                    .m_20702_(10)
                    .m_20717_(3)
                    .m_20712_("poison_dragons:poison_dragon"));

    /**
     * The explicit type argument fixes the builder's generic type to PoisonDragonChargeEntity,
     * while the other registrations leave it to be inferred from the constructor reference.
     */
    public static final RegistryObject<EntityType<PoisonDragonChargeEntity>> POISON_DRAGON_CHARGE =
            ENTITIES.register("poison_dragon_charge", () -> EntityType.Builder.<PoisonDragonChargeEntity>m_20704_(PoisonDragonChargeEntity::new, MobCategory.MISC)
                    .m_20699_(0.9f, 0.9f)
                    .m_20702_(8)
                    .m_20717_(1)
                    .m_20712_("poison_dragons:poison_dragon_charge"));

    public static final RegistryObject<EntityType<PoisonDragonEggEntity>> POISON_DRAGON_EGG =
            ENTITIES.register("poison_dragon_egg", () -> EntityType.Builder.m_20704_(PoisonDragonEggEntity::new, MobCategory.MISC)
                    .m_20699_(0.9f, 1.2f)
                    .m_20702_(8)
                    .m_20717_(3)
                    .m_20712_("poison_dragons:poison_dragon_egg"));

    public static final RegistryObject<EntityType<PoisonDragonSkullEntity>> POISON_DRAGON_SKULL =
            ENTITIES.register("poison_dragon_skull", () -> EntityType.Builder.m_20704_(PoisonDragonSkullEntity::new, MobCategory.MISC)
                    .m_20699_(0.9f, 0.9f)
                    .m_20702_(8)
                    .m_20717_(3)
                    .m_20712_("poison_dragons:poison_dragon_skull"));

    /**
     * The dragon takes its attribute map from EntityDragonBase rather than from its own class,
     * while the egg and skull use their own bakeAttributes. The charge gets no entry here.
     */
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(POISON_DRAGON.get(), EntityDragonBase.bakeAttributes().m_22265_());
        event.put(POISON_DRAGON_EGG.get(), PoisonDragonEggEntity.bakeAttributes().m_22265_());
        event.put(POISON_DRAGON_SKULL.get(), PoisonDragonSkullEntity.bakeAttributes().m_22265_());
    }

    /**
     * REPLACE discards any placement already registered for this type instead of combining with
     * it, so only checkPoisonDragonSpawnRules decides. The spawn is placed on ground found with a
     * heightmap that ignores leaves.
     */
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        event.register(
                POISON_DRAGON.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                PoisonDragonEntity::checkPoisonDragonSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE
        );
    }
}
