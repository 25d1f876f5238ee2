/*
 * Checks the dragonsteel poison ingot forge recipe in two ways. First, as the mod loader puts it
 * into both a server and a client level's recipe manager. Second, as the registered serializer
 * parses it straight from JSON, with and without a cook time.
 */
package com.fenvivo.poisondragons.recipe;

import static org.junit.jupiter.api.Assertions.*;

import com.fenvivo.poisondragons.Boot;
import com.fenvivo.poisondragons.registry.PDItems;
import com.fenvivo.poisondragons.registry.PDRecipes;
import com.google.gson.JsonParser;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class PoisonDragonForgeRecipeTest {
    private static final ResourceLocation ID = new ResourceLocation("poison_dragons", "dragonsteel_poison_ingot");

    @Test
    void theLoaderLoadsTheModsForgeRecipeForServerLevelsAndSendsItToClientLevels() {
        assertNotNull(Boot.LOADER.mod);
        // Each side must hold exactly one recipe of this type, with the same id, inputs, result
        // and cook time of 1000.
        for (Level level : List.of(new ServerLevel(), new ClientLevel())) {
            List<PoisonDragonForgeRecipe> recipes = level.m_7465_().m_44013_(PDRecipes.POISON_DRAGON_FORGE_TYPE.get());
            assertEquals(1, recipes.size());
            PoisonDragonForgeRecipe recipe = recipes.get(0);
            assertEquals(ID, recipe.m_6423_());
            assertTrue(recipe.isValidInput(new ItemStack(Items.f_42416_)) && recipe.isValidBlood(new ItemStack(PDItems.POISON_DRAGON_BLOOD.get())));
            assertSame(PDItems.DRAGONSTEEL_POISON_INGOT.get(), recipe.getResultItem().m_41720_());
            assertEquals(1000, recipe.getCookTime());
        }
    }

    @Test
    void serializerReadsJsonWithAndWithoutCookTime() {
        assertNotNull(Boot.LOADER.mod);
        PoisonDragonForgeRecipe.Serializer serializer = (PoisonDragonForgeRecipe.Serializer) PDRecipes.POISON_DRAGON_FORGE_SERIALIZER.get();
        // %s is filled with either a cook_time member, leading comma included, or nothing.
        String json = "{\"type\":\"poison_dragons:poison_dragon_forge\",\"input\":{\"item\":\"minecraft:iron_ingot\"},"
                + "\"blood\":{\"item\":\"poison_dragons:poison_dragon_blood\"},\"result\":{\"item\":\"poison_dragons:dragonsteel_poison_ingot\"}%s}";
        PoisonDragonForgeRecipe recipe = serializer.m_6729_(ID, JsonParser.parseString(String.format(json, ",\"cook_time\":250")).getAsJsonObject());
        assertEquals(250, recipe.getCookTime());
        // Blood is not accepted as the main input.
        assertFalse(recipe.isValidInput(new ItemStack(PDItems.POISON_DRAGON_BLOOD.get())));
        // Without cook_time, the parsed recipe falls back to 100.
        assertEquals(100, serializer.m_6729_(ID, JsonParser.parseString(String.format(json, "")).getAsJsonObject()).getCookTime());
    }
}
