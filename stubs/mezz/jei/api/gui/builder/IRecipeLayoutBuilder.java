// Stand-in for JEI's IRecipeLayoutBuilder (no registry serves it): plain, only what poison_dragons calls.
package mezz.jei.api.gui.builder;
import mezz.jei.api.recipe.RecipeIngredientRole;
public interface IRecipeLayoutBuilder {
    IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y);
}
