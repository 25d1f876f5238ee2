// Stand-in for JEI's RecipeType (no registry serves it): plain, only what poison_dragons calls.
package mezz.jei.api.recipe;
import net.minecraft.resources.ResourceLocation;
public record RecipeType<T>(ResourceLocation uid, Class<? extends T> recipeClass) {
    public static <T> RecipeType<T> create(String namespace, String path, Class<? extends T> recipeClass) {
        return new RecipeType<>(new ResourceLocation(namespace, path), recipeClass);
    }
}
