// Stand-in for Minecraft's ShapedRecipe (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraftforge.registries.*;
import net.minecraft.world.item.*;

public class ShapedRecipe {
    /**
     * A "data" key is accepted here, where vanilla throws on it.
     */
    public static ItemStack m_151274_(JsonObject json) {
        Item item = m_151278_(json);
        int count = GsonHelper.m_13824_(json, "count", 1);
        if (count < 1) throw new JsonSyntaxException("Invalid output count: " + count);
        return new ItemStack(item, count);
    }
    public static Item m_151278_(JsonObject json) {
        JsonElement e = json.get("item");
        if (e == null || !e.isJsonPrimitive()) throw new JsonSyntaxException("Missing item, expected to find a string");
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(e.getAsString()));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + e.getAsString() + "'");
        if (item == Items.f_41852_) throw new JsonSyntaxException("Empty ingredient not allowed here");
        return item;
    }
}
