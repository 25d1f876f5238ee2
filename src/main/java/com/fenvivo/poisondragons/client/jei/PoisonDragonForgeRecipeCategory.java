/*
 * Describes for the JEI recipe viewer how one poison dragon forge recipe is laid out and drawn.
 * The plugin registers this category under TYPE and passes it each matching recipe. JEI then calls
 * setRecipe to place two input slots and one output slot, and calls draw to paint text labels, the
 * cook time and an arrow onto a blank 110 by 54 area.
 */
package com.fenvivo.poisondragons.client.jei;

import com.fenvivo.poisondragons.recipe.PoisonDragonForgeRecipe;
import com.fenvivo.poisondragons.registry.PDBlocks;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class PoisonDragonForgeRecipeCategory implements IRecipeCategory<PoisonDragonForgeRecipe> {
    /**
     * Shared key that ties this category to the recipes and catalysts the plugin registers, so all
     * of those calls must use this same value.
     */
    public static final RecipeType<PoisonDragonForgeRecipe> TYPE = RecipeType.create("poison_dragons", "poison_dragon_forge", PoisonDragonForgeRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public PoisonDragonForgeRecipeCategory(IGuiHelper guiHelper) {
        this.background = guiHelper.createBlankDrawable(110, 54);
        // The category icon shows the disabled core block as an item.
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(PDBlocks.DRAGONFORGE_POISON_CORE_DISABLED.get()));
    }

    @Override
    public @NotNull RecipeType<PoisonDragonForgeRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public @NotNull Component getTitle() {
        return Component.m_237115_("block.poison_dragons.dragonforge_poison_core");
    }

    @Override
    public @NotNull IDrawable getBackground() {
        return background;
    }

    @Override
    public @NotNull IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, PoisonDragonForgeRecipe recipe, IFocusGroup focuses) {
        // The recipe's ingredient list must hold at least two entries: index 0 fills the left
        // input slot and index 1 fills the middle slot, and a shorter list makes the get call
        // throw.
        builder.addSlot(RecipeIngredientRole.INPUT, 18, 18)
                .addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, 40, 18)
                .addIngredients(recipe.m_7527_().get(1));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 84, 18)
                .addItemStack(recipe.getResultItem());
    }

    @Override
    public void draw(PoisonDragonForgeRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        var font = Minecraft.m_91087_().f_91062_;
        // Labels sit at y 2 above the slots at y 18. The cook time uses integer division, so 30
        // ticks show as 1s and 10 ticks as 0s.
        guiGraphics.m_280614_(font, Component.m_237113_("Input"), 14, 2, 0xB5D37A, false);
        guiGraphics.m_280614_(font, Component.m_237113_("Blood"), 37, 2, 0xB5D37A, false);
        guiGraphics.m_280614_(font, Component.m_237113_("Result"), 80, 2, 0xB5D37A, false);
        // cook time is in ticks, shown in seconds
        guiGraphics.m_280614_(font, Component.m_237113_(recipe.getCookTime() / 20 + "s"), 63, 20, 0x6BA341, false);
        guiGraphics.m_280614_(font, Component.m_237113_("->"), 65, 35, 0x6BA341, false);
    }
}
