/*
 * Attaches each of the mod's deferred registers to the mod event bus, so entities, sounds, blocks,
 * items, creative tabs, block entities, menus, recipes, worldgen and biome modifier serializers
 * are in place when loading fills the registries. It also adds the setup, attribute and
 * spawn-placement listeners and registers the common config. During common setup it installs
 * dispenser behaviour for the dragon and the egg.
 */
package com.fenvivo.poisondragons;

import com.fenvivo.poisondragons.config.PoisonDragonConfig;
import com.fenvivo.poisondragons.entity.PoisonDragonEggEntity;
import com.fenvivo.poisondragons.entity.PoisonDragonEntity;
import com.fenvivo.poisondragons.registry.PDBlockEntities;
import com.fenvivo.poisondragons.registry.PDBlocks;
import com.fenvivo.poisondragons.registry.PDCreativeTabs;
import com.fenvivo.poisondragons.registry.PDEntities;
import com.fenvivo.poisondragons.registry.PDItems;
import com.fenvivo.poisondragons.registry.PDMenus;
import com.fenvivo.poisondragons.registry.PDRecipes;
import com.fenvivo.poisondragons.registry.PDSounds;
import com.fenvivo.poisondragons.registry.PDWorldgen;
import com.fenvivo.poisondragons.world.PDBiomeModifierSerializers;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(PoisonDragonsMod.MODID)
public class PoisonDragonsMod {
    public static final String MODID = "poison_dragons";

    /**
     * Everything here runs once, while the mod is being constructed, which puts the registers and
     * listeners on the bus before the registry and setup events fire.
     */
    public PoisonDragonsMod() {
        var modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        PDEntities.ENTITIES.register(modEventBus);
        PDSounds.SOUND_EVENTS.register(modEventBus);
        PDBlocks.BLOCKS.register(modEventBus);
        PDItems.ITEMS.register(modEventBus);
        PDCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);
        PDBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        PDMenus.MENUS.register(modEventBus);
        PDRecipes.RECIPE_SERIALIZERS.register(modEventBus);
        PDRecipes.RECIPE_TYPES.register(modEventBus);
        PDWorldgen.FEATURES.register(modEventBus);
        PDWorldgen.STRUCTURE_TYPES.register(modEventBus);
        PDWorldgen.STRUCTURE_PIECE_TYPES.register(modEventBus);
        PDBiomeModifierSerializers.BIOME_MODIFIER_SERIALIZERS.register(modEventBus);

        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(PDEntities::registerAttributes);
        modEventBus.addListener(PDEntities::registerSpawnPlacements);

        // A COMMON config is loaded on both the client and the dedicated server, so both sides
        // read the same PoisonDragonConfig values.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PoisonDragonConfig.SPEC);
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * enqueueWork moves the bootstrap onto the main thread, because common setup can run in
     * parallel with other mods and the dispenser behaviour table is shared game state.
     */
    private void commonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            PoisonDragonEntity.bootstrapDispenserBehavior();
            PoisonDragonEggEntity.bootstrapDispenserBehavior();
        });
    }
}
