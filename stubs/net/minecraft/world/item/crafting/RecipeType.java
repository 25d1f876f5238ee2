// Stand-in for Minecraft's RecipeType (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public interface RecipeType<T extends Recipe<?>> {
    static <T extends Recipe<?>> RecipeType<T> simple(ResourceLocation id) {
        String name = id.toString();
        return new RecipeType<T>() {
            public String toString() { return name; }
        };
    }
}
