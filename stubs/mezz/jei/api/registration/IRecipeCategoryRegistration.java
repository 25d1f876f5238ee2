// Stand-in for JEI's IRecipeCategoryRegistration (no registry serves it): plain, only what poison_dragons calls.
package mezz.jei.api.registration;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.category.IRecipeCategory;
public interface IRecipeCategoryRegistration {
    void addRecipeCategories(IRecipeCategory<?>... categories);
    IJeiHelpers getJeiHelpers();
}
