/*
 * Defines the mod's single creative mode tab, with a translated title, the toxic lily as its icon,
 * and a fixed list of entries taken from the PDBlocks and PDItems registry objects. The icon and
 * the entry list are lambdas, so each get() runs only when the game builds or shows the tab, after
 * registration. An item that is registered but not listed in the lambda does not appear in this
 * tab.
 */
package com.fenvivo.poisondragons.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class PDCreativeTabs {
    private PDCreativeTabs() {
    }

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "poison_dragons");

    /**
     * The title uses the key itemGroup.poison_dragons.main, which a language file must map to
     * text, or the raw key is shown instead.
     */
    public static final RegistryObject<CreativeModeTab> MAIN =
            CREATIVE_MODE_TABS.register("main", () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.poison_dragons.main"))
                    .m_257737_(() -> new ItemStack(PDBlocks.TOXIC_LILY.get()))
                    .m_257501_((parameters, output) -> {
                        // Entries are passed to output in this order, which is the order they take
                        // in the tab. Listing the same item twice makes vanilla throw an exception
                        // when the tab contents are built. Blocks are passed directly and stand
                        // for the BlockItem that registerBlock made for them.
                        output.m_246326_(PDItems.SPAWN_EGG_POISON_DRAGON.get());
                        output.m_246326_(PDBlocks.TOXIC_LILY.get());
                        // The four dragonscale blocks follow the colour order brown, green,
                        // purple, yellow, which the list keeps throughout; the dragonsteel block
                        // and the forge parts come after them.
                        output.m_246326_(PDBlocks.POISON_DRAGONSCALE_BLOCK_BROWN.get());
                        output.m_246326_(PDBlocks.POISON_DRAGONSCALE_BLOCK_GREEN.get());
                        output.m_246326_(PDBlocks.POISON_DRAGONSCALE_BLOCK_PURPLE.get());
                        output.m_246326_(PDBlocks.POISON_DRAGONSCALE_BLOCK_YELLOW.get());
                        output.m_246326_(PDBlocks.DRAGONSTEEL_POISON_BLOCK.get());
                        output.m_246326_(PDBlocks.DRAGONFORGE_POISON_BRICK.get());
                        output.m_246326_(PDBlocks.DRAGONFORGE_POISON_CORE.get());
                        output.m_246326_(PDBlocks.DRAGONFORGE_POISON_CORE_DISABLED.get());
                        output.m_246326_(PDBlocks.DRAGONFORGE_POISON_INPUT.get());
                        // Eggs and scales each repeat that same colour order.
                        output.m_246326_(PDItems.POISON_DRAGON_EGG_BROWN.get());
                        output.m_246326_(PDItems.POISON_DRAGON_EGG_GREEN.get());
                        output.m_246326_(PDItems.POISON_DRAGON_EGG_PURPLE.get());
                        output.m_246326_(PDItems.POISON_DRAGON_EGG_YELLOW.get());
                        output.m_246326_(PDItems.POISON_DRAGON_SCALES_BROWN.get());
                        output.m_246326_(PDItems.POISON_DRAGON_SCALES_GREEN.get());
                        output.m_246326_(PDItems.POISON_DRAGON_SCALES_PURPLE.get());
                        output.m_246326_(PDItems.POISON_DRAGON_SCALES_YELLOW.get());
                        // Dragon drops come next, followed by the poison dragonsteel ingot.
                        output.m_246326_(PDItems.POISON_DRAGON_BLOOD.get());
                        output.m_246326_(PDItems.POISON_DRAGON_HEART.get());
                        output.m_246326_(PDItems.POISON_DRAGON_MEAT.get());
                        output.m_246326_(PDItems.POISON_DRAGON_HORN.get());
                        output.m_246326_(PDItems.POISON_DRAGON_SKULL.get());
                        output.m_246326_(PDItems.DRAGONSTEEL_POISON_INGOT.get());
                        output.m_246326_(PDItems.DRAGONBONE_SWORD_POISON.get());
                        // Armor sets are grouped by colour, each listed as helmet, chestplate,
                        // leggings, boots.
                        output.m_246326_(PDItems.ARMOR_BROWN_HELMET.get());
                        output.m_246326_(PDItems.ARMOR_BROWN_CHESTPLATE.get());
                        output.m_246326_(PDItems.ARMOR_BROWN_LEGGINGS.get());
                        output.m_246326_(PDItems.ARMOR_BROWN_BOOTS.get());
                        output.m_246326_(PDItems.ARMOR_GREEN_HELMET.get());
                        output.m_246326_(PDItems.ARMOR_GREEN_CHESTPLATE.get());
                        output.m_246326_(PDItems.ARMOR_GREEN_LEGGINGS.get());
                        output.m_246326_(PDItems.ARMOR_GREEN_BOOTS.get());
                        output.m_246326_(PDItems.ARMOR_PURPLE_HELMET.get());
                        output.m_246326_(PDItems.ARMOR_PURPLE_CHESTPLATE.get());
                        output.m_246326_(PDItems.ARMOR_PURPLE_LEGGINGS.get());
                        output.m_246326_(PDItems.ARMOR_PURPLE_BOOTS.get());
                        output.m_246326_(PDItems.ARMOR_YELLOW_HELMET.get());
                        output.m_246326_(PDItems.ARMOR_YELLOW_CHESTPLATE.get());
                        output.m_246326_(PDItems.ARMOR_YELLOW_LEGGINGS.get());
                        output.m_246326_(PDItems.ARMOR_YELLOW_BOOTS.get());
                        // Dragonsteel tools follow the coloured armor, then the matching
                        // dragonsteel armor set.
                        output.m_246326_(PDItems.DRAGONSTEEL_POISON_SWORD.get());
                        output.m_246326_(PDItems.DRAGONSTEEL_POISON_PICKAXE.get());
                        output.m_246326_(PDItems.DRAGONSTEEL_POISON_AXE.get());
                        output.m_246326_(PDItems.DRAGONSTEEL_POISON_SHOVEL.get());
                        output.m_246326_(PDItems.DRAGONSTEEL_POISON_HOE.get());
                        output.m_246326_(PDItems.DRAGONSTEEL_POISON_HELMET.get());
                        output.m_246326_(PDItems.DRAGONSTEEL_POISON_CHESTPLATE.get());
                        output.m_246326_(PDItems.DRAGONSTEEL_POISON_LEGGINGS.get());
                        output.m_246326_(PDItems.DRAGONSTEEL_POISON_BOOTS.get());
                        // The four dragon armor pieces close the list, ordered head, neck, body,
                        // tail.
                        output.m_246326_(PDItems.DRAGONARMOR_DRAGONSTEEL_POISON_HEAD.get());
                        output.m_246326_(PDItems.DRAGONARMOR_DRAGONSTEEL_POISON_NECK.get());
                        output.m_246326_(PDItems.DRAGONARMOR_DRAGONSTEEL_POISON_BODY.get());
                        output.m_246326_(PDItems.DRAGONARMOR_DRAGONSTEEL_POISON_TAIL.get());
                    }).m_257652_());
}
