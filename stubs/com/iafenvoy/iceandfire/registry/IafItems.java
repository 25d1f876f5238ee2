// Stand-in for Ice and Fire's IafItems (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.registry;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;
public class IafItems {
    public static final Supplier<Item> DRAGONBONE = register("dragonbone");
    public static final Supplier<Item> SUMMONING_CRYSTAL_LIGHTNING = register("summoning_crystal_lightning");
    public static final Supplier<Item> LIGHTNING_STEW = register("lightning_stew");
    private static Supplier<Item> register(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("iceandfire", name), item);
        return () -> item;
    }
}
