// Stand-in for JEI's IRecipeCatalystRegistration (no registry serves it): plain, only what poison_dragons calls.
package mezz.jei.api.registration;
import mezz.jei.api.recipe.*;
import net.minecraft.world.item.*;
public interface IRecipeCatalystRegistration {
    void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... recipeTypes);
}
