// Stand-in for Minecraft's Ingredient (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.item.*;

// Entries are resolved on first use; a tag's items come from ITEM_TAGS (filled by whoever loads item tags).
public class Ingredient implements Predicate<ItemStack> {
    public static final Map<ResourceLocation, List<Item>> ITEM_TAGS = new HashMap<>();
    private final List<Supplier<List<Item>>> values;
    private ItemStack[] items;
    private Ingredient(List<Supplier<List<Item>>> values) { this.values = values; }
    public ItemStack[] m_43908_() {
        if (items == null) items = values.stream().flatMap(v -> v.get().stream()).map(ItemStack::new).filter(s -> !s.m_41619_()).toArray(ItemStack[]::new);
        return items;
    }
    public boolean test(ItemStack stack) {
        if (stack == null) return false;
        if (m_43908_().length == 0) return stack.m_41619_();
        for (ItemStack s : items) if (s.m_150930_(stack.m_41720_())) return true;
        return false;
    }
    public static Ingredient m_43929_(ItemLike... items) {
        List<Item> list = Arrays.stream(items).map(i -> i == null ? null : i.m_5456_()).toList();
        return new Ingredient(List.of(() -> list));
    }
    public static Ingredient m_43917_(JsonElement json) {
        List<Supplier<List<Item>>> values = new ArrayList<>();
        if (json != null && json.isJsonObject()) values.add(value(json.getAsJsonObject()));
        else if (json != null && json.isJsonArray() && json.getAsJsonArray().size() > 0) json.getAsJsonArray().forEach(e -> values.add(value(e.getAsJsonObject())));
        else throw new JsonSyntaxException("Expected item to be an object or a non-empty array of objects");
        return new Ingredient(values);
    }
    private static Supplier<List<Item>> value(JsonObject o) {
        // An entry with both an item and a tag is read as the item, where vanilla rejects it.
        if (o.has("item")) { List<Item> one = List.of(ShapedRecipe.m_151278_(o)); return () -> one; }
        if (!o.has("tag")) throw new JsonSyntaxException("An ingredient entry needs either a tag or an item");
        ResourceLocation tag = new ResourceLocation(o.get("tag").getAsString());
        return () -> ITEM_TAGS.getOrDefault(tag, List.of());
    }
    public void m_43923_(FriendlyByteBuf buf) {
        // The count goes out as a plain int, not vanilla's VarInt, so only this class's reader
        // matches it.
        buf.writeInt(m_43908_().length);
        for (ItemStack s : items) buf.m_130055_(s);
    }
    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        List<Item> list = new ArrayList<>();
        // Only each stack's item is kept, where vanilla keeps the whole stack.
        for (int n = buf.readInt(); n > 0; n--) list.add(buf.m_130267_().m_41720_());
        return new Ingredient(List.of(() -> list));
    }
}
