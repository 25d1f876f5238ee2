// Stand-in for JEI's runtime, which calls the plug-ins (no registry serves it): plain, only what poison_dragons calls.
package mezz.jei.library;
import java.util.*;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.*;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

// One object serves as every registration, the helpers and the gui helper; layout/draw do what a recipe view does.
public class JeiStandIn implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
    public record Drawable(int getWidth, int getHeight, ItemStack stack) implements IDrawable {}
    public static class Slot implements IRecipeSlotBuilder {
        public final RecipeIngredientRole role; public final int x, y; public final List<Object> contents = new ArrayList<>();
        Slot(RecipeIngredientRole role, int x, int y) { this.role = role; this.x = x; this.y = y; }
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { contents.add(ingredient); return this; }
        public IRecipeSlotBuilder addItemStack(ItemStack stack) { contents.add(stack); return this; }
    }
    public record Layout(List<Slot> slots) implements IRecipeLayoutBuilder, IRecipeSlotsView {
        public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) { Slot s = new Slot(role, x, y); slots.add(s); return s; }
    }
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<?>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();

    /**
     * Calls only these three hooks, each across all plug-ins before the next; JEI's runtime also
     * calls other plug-in hooks, such as registerItemSubtypes.
     */
    public static JeiStandIn run(List<IModPlugin> plugins) {
        JeiStandIn jei = new JeiStandIn();
        plugins.forEach(p -> p.registerCategories(jei));
        plugins.forEach(p -> p.registerRecipes(jei));
        plugins.forEach(p -> p.registerRecipeCatalysts(jei));
        return jei;
    }
    public void addRecipeCategories(IRecipeCategory<?>... c) { categories.addAll(List.of(c)); }
    public IJeiHelpers getJeiHelpers() { return this; }
    public IGuiHelper getGuiHelper() { return this; }
    @SuppressWarnings("unchecked")
    public <T> void addRecipes(RecipeType<T> type, List<T> list) { ((List<T>) recipes.computeIfAbsent(type, t -> new ArrayList<T>())).addAll(list); }
    public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... types) { for (RecipeType<?> t : types) catalysts.computeIfAbsent(t, k -> new ArrayList<>()).add(catalyst); }
    public IDrawable createBlankDrawable(int width, int height) { return new Drawable(width, height, ItemStack.f_41583_); }
    public IDrawable createDrawableItemStack(ItemStack stack) { return new Drawable(16, 16, stack); }
    // A recipe view: the category lays out its slots, then draws over them.
    public <T> Layout layout(IRecipeCategory<T> category, T recipe) {
        Layout layout = new Layout(new ArrayList<>());
        // The focus group is empty, so no ingredient is ever focused, unlike a JEI view opened by
        // looking up an item.
        category.setRecipe(layout, recipe, new IFocusGroup() {});
        return layout;
    }
    public <T> Layout show(IRecipeCategory<T> category, T recipe, GuiGraphics graphics) {
        Layout layout = layout(category, recipe);
        // The mouse is always at 0,0 here; JEI passes the pointer's position within the recipe.
        category.draw(recipe, layout, graphics, 0, 0);
        return layout;
    }
}
