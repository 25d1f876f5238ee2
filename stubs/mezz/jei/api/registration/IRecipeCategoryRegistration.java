// Stand-in for JEI's IRecipeCategoryRegistration (no registry serves it): plain, only what poison_dragons calls.
package mezz.jei.api.registration;
import mezz.jei.api.helpers.*;
import mezz.jei.api.recipe.category.*;
public interface IRecipeCategoryRegistration {
    void addRecipeCategories(IRecipeCategory<?>... categories);
    IJeiHelpers getJeiHelpers();
}
