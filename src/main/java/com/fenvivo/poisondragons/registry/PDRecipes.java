/*
 * Registers the serializer and the recipe type for the poison dragon forge recipe, both under the
 * path poison_dragon_forge in the poison_dragons namespace. They live in two separate deferred
 * registers, and each must be attached to the mod event bus for its entry to exist.
 */
package com.fenvivo.poisondragons.registry;

import com.fenvivo.poisondragons.recipe.PoisonDragonForgeRecipe;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class PDRecipes {
    private PDRecipes() {}

    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "poison_dragons");
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES =
            DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "poison_dragons");

    public static final RegistryObject<RecipeSerializer<PoisonDragonForgeRecipe>> POISON_DRAGON_FORGE_SERIALIZER =
            RECIPE_SERIALIZERS.register("poison_dragon_forge", PoisonDragonForgeRecipe.Serializer::new);

    /**
     * The id passed to RecipeType.simple repeats the namespace and registry path by hand, so
     * renaming the type means changing both strings.
     */
    public static final RegistryObject<RecipeType<PoisonDragonForgeRecipe>> POISON_DRAGON_FORGE_TYPE =
            RECIPE_TYPES.register("poison_dragon_forge", () -> RecipeType.simple(new ResourceLocation("poison_dragons", "poison_dragon_forge")));
}
