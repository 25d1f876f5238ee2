// Stand-in for JEI's IRecipeSlotBuilder (no registry serves it): plain, only what poison_dragons calls.
package mezz.jei.api.gui.builder;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder addIngredients(Ingredient ingredient);
    IRecipeSlotBuilder addItemStack(ItemStack stack);
}
