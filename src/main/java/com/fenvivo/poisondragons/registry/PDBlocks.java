/*
 * Declares the mod's blocks in a deferred block register and, through registerBlock, pairs each
 * one with a BlockItem of the same name in PDItems.ITEMS. Block and item suppliers are lazy. The
 * item's supplier calls get() on its block, so it depends on the block registry firing before the
 * item registry. The block entity types and the creative tab also resolve these fields by get().
 */
package com.fenvivo.poisondragons.registry;

import com.fenvivo.poisondragons.block.PoisonDragonforgeBricksBlock;
import com.fenvivo.poisondragons.block.PoisonDragonforgeCoreBlock;
import com.fenvivo.poisondragons.block.PoisonDragonforgeInputBlock;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class PDBlocks {
    private PDBlocks() {
    }

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "poison_dragons");

    /**
     * The four dragonscale blocks are built from identical property chains that differ only in
     * their MapColor argument, so changing a shared value means editing all four.
     */
    public static final RegistryObject<Block> POISON_DRAGONSCALE_BLOCK_BROWN =
            registerBlock("dragonscale_block_brown", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283748_)
                    .m_60913_(3.0f, 6.0f)
                    .m_60918_(SoundType.f_56742_)));

    public static final RegistryObject<Block> POISON_DRAGONSCALE_BLOCK_GREEN =
            registerBlock("dragonscale_block_green", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283784_)
                    .m_60913_(3.0f, 6.0f)
                    .m_60918_(SoundType.f_56742_)));

    public static final RegistryObject<Block> POISON_DRAGONSCALE_BLOCK_PURPLE =
            registerBlock("dragonscale_block_purple", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283889_)
                    .m_60913_(3.0f, 6.0f)
                    .m_60918_(SoundType.f_56742_)));

    public static final RegistryObject<Block> POISON_DRAGONSCALE_BLOCK_YELLOW =
            registerBlock("dragonscale_block_yellow", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283832_)
                    .m_60913_(3.0f, 6.0f)
                    .m_60918_(SoundType.f_56742_)));

    /**
     * Uses the same property chain as the scale blocks, but with much larger numbers in the
     * two-argument call (10 and 1000 against 3 and 6) and a different SoundType.
     */
    public static final RegistryObject<Block> DRAGONSTEEL_POISON_BLOCK =
            registerBlock("dragonsteel_poison_block", () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283906_)
                    .m_60913_(10.0f, 1000.0f)
                    .m_60918_(SoundType.f_56743_)));

    public static final RegistryObject<Block> DRAGONFORGE_POISON_BRICK =
            registerBlock("dragonforge_poison_brick", PoisonDragonforgeBricksBlock::new);

    /**
     * The boolean passed to PoisonDragonforgeCoreBlock is the only difference between this entry
     * and the disabled core below. Both are valid holders of the POISON_DRAGONFORGE block entity
     * type.
     */
    public static final RegistryObject<Block> DRAGONFORGE_POISON_CORE =
            registerBlock("dragonforge_poison_core", () -> new PoisonDragonforgeCoreBlock(true));

    public static final RegistryObject<Block> DRAGONFORGE_POISON_CORE_DISABLED =
            registerBlock("dragonforge_poison_core_disabled", () -> new PoisonDragonforgeCoreBlock(false));

    public static final RegistryObject<Block> DRAGONFORGE_POISON_INPUT =
            registerBlock("dragonforge_poison_input", PoisonDragonforgeInputBlock::new);

    /**
     * FlowerBlock takes the effect as a supplier, so the MobEffects field is read lazily, and it
     * takes 100 as its effect duration argument.
     */
    public static final RegistryObject<Block> TOXIC_LILY =
            registerBlock("toxic_lily", () -> new FlowerBlock(
                    () -> MobEffects.f_19614_,
                    100,
                    BlockBehaviour.Properties.m_284310_()
                            .m_284180_(MapColor.f_283915_)
                            .m_60910_()
                            .m_60966_()
                            .m_60918_(SoundType.f_56740_)
            ));

    /**
     * Registers the block and its item under one name, and a name already used in either deferred
     * register is rejected. The returned RegistryObject is the block, not the item. The item gets
     * only a default Item.Properties and shares no settings with the block.
     */
    private static RegistryObject<Block> registerBlock(String name, Supplier<Block> block) {
        RegistryObject<Block> toReturn = BLOCKS.register(name, block);
        PDItems.ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }
}
