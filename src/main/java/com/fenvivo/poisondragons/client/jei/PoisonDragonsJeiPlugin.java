/*
 * Registers the poison dragon forge with JEI. It adds the category, supplies every forge recipe
 * the current client level knows, and marks three forge blocks as catalysts. JEI drives these
 * calls, and all three steps use PoisonDragonForgeRecipeCategory.TYPE so that they line up.
 */
package com.fenvivo.poisondragons.client.jei;

import com.fenvivo.poisondragons.registry.PDBlocks;
import com.fenvivo.poisondragons.registry.PDRecipes;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@JeiPlugin
public class PoisonDragonsJeiPlugin implements IModPlugin {
    private static final ResourceLocation UID = new ResourceLocation("poison_dragons", "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return UID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // The category receives JEI's GUI helper, which builds its blank background and its item
        // icon.
        registration.addRecipeCategories(new PoisonDragonForgeRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        var minecraft = Minecraft.m_91087_();
        // With no client level loaded there is nowhere to read recipes from, so the method returns
        // and the category stays empty.
        if (minecraft.f_91073_ == null) return;
        registration.addRecipes(PoisonDragonForgeRecipeCategory.TYPE, minecraft.f_91073_.m_7465_().m_44013_(PDRecipes.POISON_DRAGON_FORGE_TYPE.get()));
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Each of these three blocks, including the disabled core, is listed as a place where
        // forge recipes are made.
        registration.addRecipeCatalyst(new ItemStack(PDBlocks.DRAGONFORGE_POISON_CORE.get()), PoisonDragonForgeRecipeCategory.TYPE);
        registration.addRecipeCatalyst(new ItemStack(PDBlocks.DRAGONFORGE_POISON_CORE_DISABLED.get()), PoisonDragonForgeRecipeCategory.TYPE);
        registration.addRecipeCatalyst(new ItemStack(PDBlocks.DRAGONFORGE_POISON_INPUT.get()), PoisonDragonForgeRecipeCategory.TYPE);
    }
}
