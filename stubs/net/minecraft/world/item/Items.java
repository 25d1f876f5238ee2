// Stand-in for Minecraft's Items (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_42675_ = register("poisonous_potato");
    public static final Item f_42416_ = register("iron_ingot");
    public static final Item f_42590_ = register("glass_bottle");
    public static final Item f_42736_ = register("splash_potion");
    private static Item register(String name) {
        // Every entry is a plain Item that stacks to 64; Minecraft's splash potion stacks to one.
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
