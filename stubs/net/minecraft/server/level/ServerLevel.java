// Stand-in for Minecraft's ServerLevel (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.server.level;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
public class ServerLevel extends Level implements WorldGenLevel {
    // The server's recipes, loaded once by the loader; every server level reads them.
    public static final RecipeManager RECIPES = new RecipeManager();
    public ServerLevel() {
        super(false);
        recipeManager = RECIPES;
    }
    public ServerLevel m_6018_() { return this; }
}
