// Stand-in for JEI's IRecipeRegistration (no registry serves it): plain, only what poison_dragons calls.
package mezz.jei.api.registration;
import java.util.*;
import mezz.jei.api.recipe.*;
public interface IRecipeRegistration {
    <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes);
}
