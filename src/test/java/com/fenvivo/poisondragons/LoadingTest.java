/*
 * Tests, after Boot has loaded the mod, what loading left behind. One test checks registry entries
 * with their block items, attributes, spawn placement and dispenser behaviours. One checks the
 * written config file and how edited values are read back. One checks the creative tab's title,
 * icon and exact item order. The config test edits the shared file and static spec, then puts both
 * back.
 */
package com.fenvivo.poisondragons;

import static org.junit.jupiter.api.Assertions.*;

import com.fenvivo.poisondragons.config.PoisonDragonConfig;
import com.fenvivo.poisondragons.registry.PDBlocks;
import com.fenvivo.poisondragons.registry.PDCreativeTabs;
import com.fenvivo.poisondragons.registry.PDEntities;
import com.fenvivo.poisondragons.registry.PDItems;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @BeforeAll
    static void boot() {
        // Reading Boot.LOADER runs Boot's static load before any test here; the assert only checks
        // that a mod instance exists.
        assertNotNull(Boot.LOADER.mod);
    }

    @Test
    void everyEntryIsRegisteredWithItsBlockItemsAttributesPlacementAndDispensers() {
        // Every block in the mod's namespace must have an item under the same id, and that item
        // must be a BlockItem for this very block.
        for (var block : ForgeRegistries.BLOCKS.getValues()) {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
            if (!id.m_135827_().equals(PoisonDragonsMod.MODID)) continue;
            Item item = ForgeRegistries.ITEMS.getValue(id);
            assertTrue(item instanceof BlockItem blockItem && blockItem.m_40614_() == block, "block item for " + id);
        }
        // The counts are exact: 10 blocks and 4 entity types. Adding or removing one means
        // changing these numbers.
        assertEquals(10, ForgeRegistries.BLOCKS.getKeys().stream().filter(id -> id.m_135827_().equals(PoisonDragonsMod.MODID)).count());
        assertEquals(4, ForgeRegistries.ENTITY_TYPES.getKeys().stream().filter(id -> id.m_135827_().equals(PoisonDragonsMod.MODID)).count());
        // Default attributes are checked for three of the four entity types.
        assertTrue(DefaultAttributes.m_22301_(PDEntities.POISON_DRAGON.get()));
        assertTrue(DefaultAttributes.m_22301_(PDEntities.POISON_DRAGON_EGG.get()));
        assertTrue(DefaultAttributes.m_22301_(PDEntities.POISON_DRAGON_SKULL.get()));
        // A missing placement would show up as a NullPointerException on the next line, not as a
        // failed assert.
        SpawnPlacements.Data placement = SpawnPlacements.DATA.get(PDEntities.POISON_DRAGON.get());
        assertEquals(SpawnPlacements.Type.ON_GROUND, placement.placement());
        assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, placement.heightmap());
        // Each of the four egg items needs a dispenser entry, and the failure message names that
        // egg's id.
        for (var egg : List.of(PDItems.POISON_DRAGON_EGG_BROWN, PDItems.POISON_DRAGON_EGG_GREEN, PDItems.POISON_DRAGON_EGG_PURPLE, PDItems.POISON_DRAGON_EGG_YELLOW))
            assertNotNull(DispenserBlock.f_52661_.get(egg.get()), egg.getId().toString());
    }

    @Test
    void configFileIsWrittenAndAnEditedValueIsReadWhileAnOutOfRangeOneFallsBack() throws Exception {
        // Boot.configFile returns the first of the loader's config files.
        var file = Boot.configFile();
        String defaults = Files.readString(file);
        // Both the default value and its comment line must appear in the file as it was written.
        assertTrue(defaults.contains("poisonEggHatchTime = 12000"), defaults);
        assertTrue(defaults.contains("#Poison dragon egg hatch time in ticks."), defaults);
        try {
            // Hatch time goes to 600, a value that is read back. The amplifier goes to 99, and the
            // test expects the read value to fall back to its default of 0.
            Files.writeString(file, defaults.replace("poisonEggHatchTime = 12000", "poisonEggHatchTime = 600")
                    .replace("poisonEffectAmplifier = 0", "poisonEffectAmplifier = 99"));
            // Loads the edited file into the spec, so the ConfigValue getters see the new values.
            PoisonDragonConfig.SPEC.load(file);
            assertEquals(600, PoisonDragonConfig.POISON_EGG_HATCH_TIME.get());
            assertEquals(0, PoisonDragonConfig.POISON_EFFECT_AMPLIFIER.get());
        } finally {
            // Restoring and reloading in finally gives later tests the defaults again, even when
            // an assert above fails.
            Files.writeString(file, defaults);
            PoisonDragonConfig.SPEC.load(file);
        }
    }

    @Test
    void creativeTabHasItsTitleIconAndEntriesInOrder() {
        CreativeModeTab tab = PDCreativeTabs.MAIN.get();
        // The title is compared as the MutableComponent's raw text, the translation key.
        assertEquals("itemGroup.poison_dragons.main", ((MutableComponent) tab.title).text);
        // The icon's item must be the toxic lily block's item.
        assertSame(PDBlocks.TOXIC_LILY.get().m_5456_(), tab.m_40787_().m_41720_());
        // Holds m_135815_() of each entry's registry key, in the tab's order.
        List<String> ids = tab.buildContents().stream().map(ItemStack::m_41720_).map(item -> ForgeRegistries.ITEMS.getKey(item).m_135815_()).toList();
        List<String> expected = List.of("spawn_egg_poison_dragon", "toxic_lily",
                "dragonscale_block_brown", "dragonscale_block_green", "dragonscale_block_purple", "dragonscale_block_yellow",
                "dragonsteel_poison_block", "dragonforge_poison_brick", "dragonforge_poison_core", "dragonforge_poison_core_disabled",
                "dragonforge_poison_input", "poison_dragon_egg_brown", "poison_dragon_egg_green", "poison_dragon_egg_purple",
                "poison_dragon_egg_yellow", "poison_dragon_scales_brown", "poison_dragon_scales_green", "poison_dragon_scales_purple",
                "poison_dragon_scales_yellow", "poison_dragon_blood", "poison_dragon_heart", "poison_dragon_meat", "poison_dragon_horn",
                "poison_dragon_skull", "dragonsteel_poison_ingot", "dragonbone_sword_poison");
        // The first 26 entries must match this list exactly and in order.
        assertEquals(expected, ids.subList(0, expected.size()));
        // The next 16 go colour by colour, each with helmet, chestplate, leggings and boots. For
        // example, index 5 is colour 1 and piece 1, so armor_green_chestplate.
        List<String> armour = ids.subList(expected.size(), expected.size() + 16);
        int index = 0;
        for (String colour : List.of("brown", "green", "purple", "yellow"))
            for (String piece : List.of("helmet", "chestplate", "leggings", "boots"))
                assertEquals("armor_" + colour + "_" + piece, armour.get(index++));
        // Comparing the whole tail means exactly 13 entries follow the armour, so the tab holds 26
        // + 16 + 13 = 55 items in all.
        assertEquals(List.of("dragonsteel_poison_sword", "dragonsteel_poison_pickaxe", "dragonsteel_poison_axe", "dragonsteel_poison_shovel",
                "dragonsteel_poison_hoe", "dragonsteel_poison_helmet", "dragonsteel_poison_chestplate", "dragonsteel_poison_leggings",
                "dragonsteel_poison_boots", "dragonarmor_dragonsteel_poison_head", "dragonarmor_dragonsteel_poison_neck",
                "dragonarmor_dragonsteel_poison_body", "dragonarmor_dragonsteel_poison_tail"), ids.subList(expected.size() + 16, ids.size()));
    }
}
