// The start: plays the host's part. It starts the client side with a game folder, has the Forge
// stand-in's loader load poison_dragons as FML would, and prints what the mod registered.
import com.fenvivo.poisondragons.config.PoisonDragonConfig;
import com.fenvivo.poisondragons.registry.PDCreativeTabs;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Path;

import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.JeiStandIn;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Entry point run with an optional game folder argument. The steps after loading only read state
 * that ModLoader.load fills in, so the load must come first.
 */
public class StartPoisonDragons {
    public static void main(String[] args) throws IllegalAccessException {
        // Uses the first argument as the game folder, or "run" when none is given, made absolute
        // against the working directory.
        Path gameDir = Path.of(args.length > 0 ? args[0] : "run").toAbsolutePath();
        ModLoader loader = ModLoader.load("poison_dragons", Dist.CLIENT, gameDir);
        System.out.println("Loaded " + loader.modInfo.get("displayName") + " (" + loader.modId + ") on the " + loader.dist + " side, game folder " + gameDir);

        for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
            // Keeps only keys whose m_135827_() equals the mod id, so entries of other mods are
            // left out.
            var ids = registry.getKeys().stream().filter(id -> id.m_135827_().equals(loader.modId)).map(Object::toString).toList();
            // A registry with no entries from this mod prints no line at all.
            if (!ids.isEmpty()) System.out.println("[" + registry.getRegistryName() + "] " + ids.size() + ": " + String.join(", ", ids));
        }
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
            var id = ForgeRegistries.ENTITY_TYPES.getKey(type);
            if (!id.m_135827_().equals(loader.modId)) continue;
            // Attributes print only for types that have defaults. The name=value pairs are sorted
            // as strings, so their order does not depend on map order.
            if (DefaultAttributes.m_22301_(type)) System.out.println("attributes " + id + ": " + DefaultAttributes.m_22297_(type).instances.entrySet().stream().map(e -> e.getKey().m_22087_() + "=" + e.getValue()).sorted().toList());
            SpawnPlacements.Data placement = SpawnPlacements.DATA.get(type);
            // The map gives null for a type with no spawn placement, and that type then prints no
            // placement line.
            if (placement != null) System.out.println("spawn placement " + id + ": " + placement.placement() + ", " + placement.heightmap());
        }

        loader.configFiles.forEach((type, file) -> System.out.println("config " + type + ": " + file));
        // getFields lists public fields only.
        for (Field field : PoisonDragonConfig.class.getFields()) {
            // isStatic is tested first, so field.get(null) runs only on static fields. Fields that
            // do not hold a ConfigValue are skipped.
            if (Modifier.isStatic(field.getModifiers()) && field.get(null) instanceof ForgeConfigSpec.ConfigValue<?> value)
                System.out.println("  " + field.getName() + " = " + value.get());
        }

        CreativeModeTab tab = PDCreativeTabs.MAIN.get();
        // The title is cast to MutableComponent to print its raw text, the key, not a translated
        // string.
        System.out.println("creative tab title key " + ((MutableComponent) tab.title).text + ", icon " + tab.m_40787_());
        // Each tab entry prints as its item's registry key, in the tab's order.
        for (ItemStack stack : tab.buildContents()) System.out.println("  " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()));

        // Joining a world gives the client a level with the server's recipes; JEI registers its plug-ins again then.
        Minecraft.m_91087_().f_91073_ = new ClientLevel();
        // Runs the JEI plug-ins that the loader collected, after the client level is set.
        JeiStandIn jei = JeiStandIn.run(loader.jeiPlugins);
        for (IRecipeCategory<?> category : jei.categories) {
            var type = category.getRecipeType();
            System.out.println("JEI category " + type.uid() + " \"" + category.getTitle().getString() + "\"");
            // With getOrDefault and an empty list, a category with no catalysts or recipes prints
            // only its header line.
            for (ItemStack catalyst : jei.catalysts.getOrDefault(type, java.util.List.of())) System.out.println("  catalyst " + catalyst);
            // Each recipe is cast to Recipe to print m_6423_(), so an object of another type would
            // throw ClassCastException.
            for (Object recipe : jei.recipes.getOrDefault(type, java.util.List.of())) System.out.println("  recipe " + ((Recipe<?>) recipe).m_6423_());
        }
    }
}
