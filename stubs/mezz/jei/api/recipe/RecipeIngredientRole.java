// Stand-in for JEI's RecipeIngredientRole (no registry serves it): plain, only what poison_dragons calls.
package mezz.jei.api.recipe;
public enum RecipeIngredientRole { INPUT, OUTPUT }
