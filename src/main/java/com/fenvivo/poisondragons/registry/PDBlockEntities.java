/*
 * Registers three block entity types under the poison_dragons namespace, each tied to forge blocks
 * from PDBlocks. Each type's builder runs only inside its supplier, when the registry fires. That
 * supplier calls get() on PDBlocks entries, so those blocks must already be registered by then or
 * the lookup fails.
 */
package com.fenvivo.poisondragons.registry;

import com.fenvivo.poisondragons.block.entity.PoisonDragonforgeBlockEntity;
import com.fenvivo.poisondragons.block.entity.PoisonDragonforgeBrickBlockEntity;
import com.fenvivo.poisondragons.block.entity.PoisonDragonforgeInputBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class PDBlockEntities {
    private PDBlockEntities() {
    }

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(
            ForgeRegistries.BLOCK_ENTITY_TYPES,
            "poison_dragons"
    );

    /**
     * Both core variants are passed, so one block entity type is valid on the enabled and the
     * disabled core block alike.
     */
    public static final RegistryObject<BlockEntityType<PoisonDragonforgeBlockEntity>> POISON_DRAGONFORGE =
            BLOCK_ENTITIES.register("poison_dragonforge", () -> BlockEntityType.Builder.m_155273_(PoisonDragonforgeBlockEntity::new,
                    PDBlocks.DRAGONFORGE_POISON_CORE.get(),
                    PDBlocks.DRAGONFORGE_POISON_CORE_DISABLED.get()).m_58966_(null));

    /**
     * The input and brick types each accept only the single block given to their builder.
     */
    public static final RegistryObject<BlockEntityType<PoisonDragonforgeInputBlockEntity>> POISON_DRAGONFORGE_INPUT =
            BLOCK_ENTITIES.register("poison_dragonforge_input", () -> BlockEntityType.Builder.m_155273_(PoisonDragonforgeInputBlockEntity::new,
                    PDBlocks.DRAGONFORGE_POISON_INPUT.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<PoisonDragonforgeBrickBlockEntity>> POISON_DRAGONFORGE_BRICK =
            BLOCK_ENTITIES.register("poison_dragonforge_brick", () -> BlockEntityType.Builder.m_155273_(PoisonDragonforgeBrickBlockEntity::new,
                    PDBlocks.DRAGONFORGE_POISON_BRICK.get()).m_58966_(null));
}
