/*
 * Describes one forge recipe that turns an input item plus a blood item into a result after a cook
 * time, matched against the first two stacks of a PoisonDragonforgeBlockEntity. Recipes are read
 * from JSON by the nested Serializer, which also writes and reads them over the network in a fixed
 * field order. The recipe's type and serializer come from PDRecipes, so those registrations must
 * exist before the recipe is used.
 */
package com.fenvivo.poisondragons.recipe;

import com.google.gson.JsonObject;
import com.fenvivo.poisondragons.block.entity.PoisonDragonforgeBlockEntity;
import com.fenvivo.poisondragons.registry.PDRecipes;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class PoisonDragonForgeRecipe implements Recipe<PoisonDragonforgeBlockEntity> {
    private final ResourceLocation id;
    private final Ingredient input;
    private final Ingredient blood;
    private final ItemStack result;
    /**
     * Defaults to 100 when the JSON omits cook_time.
     */
    private final int cookTime;

    public PoisonDragonForgeRecipe(ResourceLocation id, Ingredient input, Ingredient blood, ItemStack result, int cookTime) {
        this.id = id;
        this.input = input;
        this.blood = blood;
        this.result = result;
        this.cookTime = cookTime;
    }

    public boolean isValidInput(ItemStack stack) {
        return this.input.test(stack);
    }

    public boolean isValidBlood(ItemStack stack) {
        return this.blood.test(stack);
    }

    public int getCookTime() {
        return this.cookTime;
    }

    @Override
    public boolean m_5818_(PoisonDragonforgeBlockEntity pContainer, Level pLevel) {
        // Slot 0 must match the input ingredient and slot 1 the blood ingredient; any other slots
        // are ignored.
        return this.isValidInput(pContainer.m_8020_(0)) && this.isValidBlood(pContainer.m_8020_(1));
    }

    @Override
    public @NotNull ItemStack m_5874_(PoisonDragonforgeBlockEntity pContainer, RegistryAccess pRegistryAccess) {
        // Returns a copy, so the caller can change or consume the stack without altering the
        // stored result.
        return this.result.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Accepts any width and height, since matching does not depend on a grid shape.
        return true;
    }

    @Override
    public @NotNull ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        // Unlike m_5874_ and getResultItem, this hands out the stored stack itself, so callers
        // must not modify it.
        return this.result;
    }

    public ItemStack getResultItem() {
        return this.result.m_41777_();
    }

    @Override
    public @NotNull ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public @NotNull RecipeSerializer<?> m_7707_() {
        return PDRecipes.POISON_DRAGON_FORGE_SERIALIZER.get();
    }

    @Override
    public @NotNull RecipeType<?> m_6671_() {
        return PDRecipes.POISON_DRAGON_FORGE_TYPE.get();
    }

    @Override
    public @NotNull NonNullList<Ingredient> m_7527_() {
        // Built fresh on each call, in input then blood order, matching slots 0 and 1.
        NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
        ingredients.add(this.input);
        ingredients.add(this.blood);
        return ingredients;
    }

    public static class Serializer implements RecipeSerializer<PoisonDragonForgeRecipe> {
        @Override
        public @NotNull PoisonDragonForgeRecipe m_6729_(@NotNull ResourceLocation pRecipeId, @NotNull JsonObject pJson) {
            Ingredient input = Ingredient.m_43917_(GsonHelper.m_13930_(pJson, "input"));
            Ingredient blood = Ingredient.m_43917_(GsonHelper.m_13930_(pJson, "blood"));
            ItemStack result = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pJson, "result"));
            // The cook_time field is optional and falls back to 100, while input, blood and result
            // are read as required objects.
            int cookTime = GsonHelper.m_13824_(pJson, "cook_time", 100);
            return new PoisonDragonForgeRecipe(pRecipeId, input, blood, result, cookTime);
        }

        @Override
        public PoisonDragonForgeRecipe m_8005_(@NotNull ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // Reads must follow the exact order m_6178_ writes: input, blood, result stack, then
            // cook time as an int; any mismatch shifts every later field.
            Ingredient input = Ingredient.m_43940_(pBuffer);
            Ingredient blood = Ingredient.m_43940_(pBuffer);
            ItemStack result = pBuffer.m_130267_();
            int cookTime = pBuffer.readInt();
            return new PoisonDragonForgeRecipe(pRecipeId, input, blood, result, cookTime);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, PoisonDragonForgeRecipe pRecipe) {
            // The id is not written; the reading side receives it separately as pRecipeId.
            pRecipe.input.m_43923_(pBuffer);
            pRecipe.blood.m_43923_(pBuffer);
            pBuffer.m_130055_(pRecipe.result);
            pBuffer.writeInt(pRecipe.cookTime);
        }
    }
}
