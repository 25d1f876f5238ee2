// Stand-in for JEI's IRecipeCatalystRegistration (no registry serves it): plain, only what poison_dragons calls.
package mezz.jei.api.registration;
import mezz.jei.api.recipe.RecipeType;
import net.minecraft.world.item.ItemStack;
public interface IRecipeCatalystRegistration {
    void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... recipeTypes);
}
