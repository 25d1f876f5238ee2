// Stand-in for Minecraft's RecipeManager (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import io.netty.buffer.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;
import java.util.*;

// Recipes by type, in load order.
public class RecipeManager {
    private final Map<RecipeType<?>, List<Recipe<?>>> byType = new LinkedHashMap<>();
    public void add(Recipe<?> r) { byType.computeIfAbsent(r.m_6671_(), t -> new ArrayList<>()).add(r); }
    // One data/<ns>/recipes/*.json file: its "type" names the serializer that reads it.
    public Recipe<?> load(ResourceLocation id, JsonObject json) {
        RecipeSerializer<?> s = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
        if (s == null) throw new JsonSyntaxException("Invalid or unsupported recipe type '" + json.get("type") + "'");
        Recipe<?> r = s.m_6729_(id, json);
        add(r);
        return r;
    }
    // The recipe sync packet: each recipe written by its serializer and read back into the client's manager.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void sendTo(RecipeManager client) {
        byType.values().forEach(l -> l.forEach(r -> {
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            RecipeSerializer s = r.m_7707_();
            s.m_6178_(buf, r);
            client.add(s.m_8005_(r.m_6423_(), buf));
        }));
    }
    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) { return new ArrayList<>((List<T>) byType.getOrDefault(type, List.of())); }
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C c, Level level) {
        return this.<C, T>m_44013_(type).stream().filter(r -> r.m_5818_(c, level)).findFirst();
    }
}
