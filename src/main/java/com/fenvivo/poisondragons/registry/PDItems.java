/*
 * Declares the items this class registers under the poison_dragons namespace through one deferred
 * item register, together with the tool tiers and armor materials those items are built from. Each
 * RegistryObject holds a supplier that Forge runs only once ITEMS is attached to the mod event bus
 * and its registration event fires, so no item instance exists during static initialization. The
 * tiers and armor materials are plain static fields built at class load, and the tool and armor
 * suppliers read them later when they run. Repair ingredients stay as suppliers that look items up
 * by id when invoked, so they depend on the item registry being filled first.
 */
package com.fenvivo.poisondragons.registry;

import com.iafenvoy.iceandfire.data.DragonArmorMaterial;
import com.iafenvoy.iceandfire.data.DragonArmorPart;
import com.iafenvoy.iceandfire.item.ItemDragonHorn;
import com.iafenvoy.iceandfire.item.armor.ItemDragonArmor;
import com.fenvivo.poisondragons.item.PoisonDragonEggItem;
import com.fenvivo.poisondragons.item.PoisonDragonSkullItem;
import com.fenvivo.poisondragons.item.PoisonDragonboneSwordItem;
import com.fenvivo.poisondragons.item.PoisonDragonsteelArmorItem;
import com.fenvivo.poisondragons.item.PoisonDragonsteelAxeItem;
import com.fenvivo.poisondragons.item.PoisonDragonsteelHoeItem;
import com.fenvivo.poisondragons.item.PoisonDragonsteelPickaxeItem;
import com.fenvivo.poisondragons.item.PoisonDragonsteelShovelItem;
import com.fenvivo.poisondragons.item.PoisonDragonsteelSwordItem;
import com.fenvivo.poisondragons.item.PoisonScaleArmorItem;
import com.fenvivo.poisondragons.item.SimpleArmorMaterial;
import com.fenvivo.poisondragons.item.SimpleToolMaterial;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class PDItems {
    /**
     * Holds only static registrations, so it cannot be instantiated from outside.
     */
    private PDItems() {}

    /**
     * Every entry below is added here with its path, giving the full id poison_dragons:path; Forge
     * rejects a path that is registered twice in the same register.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "poison_dragons");

    /**
     * The entity type is passed as its RegistryObject, which ForgeSpawnEggItem accepts as a
     * supplier, so the egg can be built before the entity type itself is resolved; the two hex
     * ints are the egg's base and spot colours.
     */
    public static final RegistryObject<Item> SPAWN_EGG_POISON_DRAGON = ITEMS.register("spawn_egg_poison_dragon", () ->
            new ForgeSpawnEggItem(PDEntities.POISON_DRAGON, 0x2A4022, 0x79B84C, new Item.Properties()));

    // POISON eggs
    public static final RegistryObject<Item> POISON_DRAGON_EGG_BROWN =
        registerEgg("poison_dragon_egg_brown", 0);
    /**
     * Egg variants get indices 0 to 3 in the order brown, green, purple, yellow, and registerEgg
     * hands each index to PoisonDragonEggItem, so swapping two indices would pair a registry name
     * with the other colour's variant value.
     */
    public static final RegistryObject<Item> POISON_DRAGON_EGG_GREEN =
        registerEgg("poison_dragon_egg_green", 1);
    public static final RegistryObject<Item> POISON_DRAGON_EGG_PURPLE =
        registerEgg("poison_dragon_egg_purple", 2);
    public static final RegistryObject<Item> POISON_DRAGON_EGG_YELLOW =
        registerEgg("poison_dragon_egg_yellow", 3);

    /**
     * Scale items are plain items from register; each colour's scale path is also the repair item
     * of the matching scale armor material further down, so renaming one means changing that
     * repair call too.
     */
    public static final RegistryObject<Item> POISON_DRAGON_SCALES_BROWN = register("poison_dragon_scales_brown");
    public static final RegistryObject<Item> POISON_DRAGON_SCALES_GREEN = register("poison_dragon_scales_green");
    public static final RegistryObject<Item> POISON_DRAGON_SCALES_PURPLE = register("poison_dragon_scales_purple");
    public static final RegistryObject<Item> POISON_DRAGON_SCALES_YELLOW = register("poison_dragon_scales_yellow");
    /**
     * Blood, heart and meat are plain items with default properties and no behaviour of their own
     * in this class.
     */
    public static final RegistryObject<Item> POISON_DRAGON_BLOOD = register("poison_dragon_blood");
    public static final RegistryObject<Item> POISON_DRAGON_HEART = register("poison_dragon_heart");
    public static final RegistryObject<Item> POISON_DRAGON_MEAT = register("poison_dragon_meat");
    /**
     * The horn reuses Ice and Fire's ItemDragonHorn through its no-argument constructor, so it has
     * no poison-specific code here.
     */
    public static final RegistryObject<Item> POISON_DRAGON_HORN =
            ITEMS.register("poison_dragon_horn", ItemDragonHorn::new);
    public static final RegistryObject<Item> POISON_DRAGON_SKULL =
            ITEMS.register("poison_dragon_skull", PoisonDragonSkullItem::new);
    /**
     * This ingot's path is the repair item for both POISON_DRAGONSTEEL_TIER and
     * POISON_DRAGONSTEEL_ARMOR, so renaming it means updating both repair calls.
     */
    public static final RegistryObject<Item> DRAGONSTEEL_POISON_INGOT = register("dragonsteel_poison_ingot");

    // ===== Materiales =====
    public static final Tier POISON_DRAGONSTEEL_TIER = new SimpleToolMaterial(
            8000, 10.0F, 21.0F, 4, 10, repair("dragonsteel_poison_ingot"));

    /**
     * Dragonbone lives in the iceandfire namespace, so this tier uses the ResourceLocation
     * overload of repair rather than the path-only one, which always assumes poison_dragons.
     */
    public static final Tier POISON_DRAGONBONE_TIER = new SimpleToolMaterial(
            2000, 10.0F, 5.5F, 3, 22, repair(new ResourceLocation("iceandfire", "dragonbone")));

    /**
     * The four scale materials are identical apart from their name and repair scale; Map.of makes
     * the per-slot table immutable and throws at class load on a repeated key, which would stop
     * the whole class from initializing.
     */
    public static final ArmorMaterial POISON_SCALE_ARMOR_BROWN = new SimpleArmorMaterial(
        "poison_dragons:armor_brown",
        36,
        Map.of(ArmorItem.Type.BOOTS, 5, ArmorItem.Type.LEGGINGS, 7, ArmorItem.Type.CHESTPLATE, 9, ArmorItem.Type.HELMET, 5),
        15,
        SoundEvents.f_11672_,
        repair("poison_dragon_scales_brown"),
        2.0F, 0.0F
    );
    public static final ArmorMaterial POISON_SCALE_ARMOR_GREEN = new SimpleArmorMaterial(
        "poison_dragons:armor_green",
        36,
        Map.of(ArmorItem.Type.BOOTS, 5, ArmorItem.Type.LEGGINGS, 7, ArmorItem.Type.CHESTPLATE, 9, ArmorItem.Type.HELMET, 5),
        15,
        SoundEvents.f_11672_,
        repair("poison_dragon_scales_green"),
        2.0F, 0.0F
    );
    public static final ArmorMaterial POISON_SCALE_ARMOR_PURPLE = new SimpleArmorMaterial(
        "poison_dragons:armor_purple",
        36,
        Map.of(ArmorItem.Type.BOOTS, 5, ArmorItem.Type.LEGGINGS, 7, ArmorItem.Type.CHESTPLATE, 9, ArmorItem.Type.HELMET, 5),
        15,
        SoundEvents.f_11672_,
        repair("poison_dragon_scales_purple"),
        2.0F, 0.0F
    );
    public static final ArmorMaterial POISON_SCALE_ARMOR_YELLOW = new SimpleArmorMaterial(
        "poison_dragons:armor_yellow",
        36,
        Map.of(ArmorItem.Type.BOOTS, 5, ArmorItem.Type.LEGGINGS, 7, ArmorItem.Type.CHESTPLATE, 9, ArmorItem.Type.HELMET, 5),
        15,
        SoundEvents.f_11672_,
        repair("poison_dragon_scales_yellow"),
        2.0F, 0.0F
    );

    /**
     * Uses the same constructor layout as the scale materials, with larger numbers, a different
     * SoundEvents constant and the dragonsteel ingot as repair item.
     */
    public static final ArmorMaterial POISON_DRAGONSTEEL_ARMOR = new SimpleArmorMaterial(
            "poison_dragons:armor_dragonsteel_poison",
            160,
            Map.of(ArmorItem.Type.BOOTS, 6, ArmorItem.Type.LEGGINGS, 9, ArmorItem.Type.CHESTPLATE, 12, ArmorItem.Type.HELMET, 7),
            30,
            SoundEvents.f_11673_,
            repair("dragonsteel_poison_ingot"),
            6.0F, 0.0F
    );

    /**
     * Tool suppliers read the tier fields only when registration runs; those static finals are
     * already set at class load, so they are not null inside these lambdas.
     */
    public static final RegistryObject<Item> DRAGONBONE_SWORD_POISON = ITEMS.register("dragonbone_sword_poison", () ->
            new PoisonDragonboneSwordItem(POISON_DRAGONBONE_TIER));
    /**
     * All five dragonsteel tools share one Tier instance, so editing POISON_DRAGONSTEEL_TIER
     * changes each of them together.
     */
    public static final RegistryObject<Item> DRAGONSTEEL_POISON_SWORD = ITEMS.register("dragonsteel_poison_sword", () ->
            new PoisonDragonsteelSwordItem(POISON_DRAGONSTEEL_TIER));
    public static final RegistryObject<Item> DRAGONSTEEL_POISON_PICKAXE = ITEMS.register("dragonsteel_poison_pickaxe", () ->
            new PoisonDragonsteelPickaxeItem(POISON_DRAGONSTEEL_TIER));
    public static final RegistryObject<Item> DRAGONSTEEL_POISON_AXE = ITEMS.register("dragonsteel_poison_axe", () ->
            new PoisonDragonsteelAxeItem(POISON_DRAGONSTEEL_TIER));
    public static final RegistryObject<Item> DRAGONSTEEL_POISON_SHOVEL = ITEMS.register("dragonsteel_poison_shovel", () ->
            new PoisonDragonsteelShovelItem(POISON_DRAGONSTEEL_TIER));
    public static final RegistryObject<Item> DRAGONSTEEL_POISON_HOE = ITEMS.register("dragonsteel_poison_hoe", () ->
            new PoisonDragonsteelHoeItem(POISON_DRAGONSTEEL_TIER));

    /**
     * The four dragonsteel armor pieces share POISON_DRAGONSTEEL_ARMOR and differ only by
     * ArmorItem.Type, which picks the slot each piece is worn in.
     */
    public static final RegistryObject<Item> DRAGONSTEEL_POISON_HELMET = ITEMS.register("dragonsteel_poison_helmet", () ->
            new PoisonDragonsteelArmorItem(POISON_DRAGONSTEEL_ARMOR, ArmorItem.Type.HELMET));
    public static final RegistryObject<Item> DRAGONSTEEL_POISON_CHESTPLATE = ITEMS.register("dragonsteel_poison_chestplate", () ->
            new PoisonDragonsteelArmorItem(POISON_DRAGONSTEEL_ARMOR, ArmorItem.Type.CHESTPLATE));
    public static final RegistryObject<Item> DRAGONSTEEL_POISON_LEGGINGS = ITEMS.register("dragonsteel_poison_leggings", () ->
            new PoisonDragonsteelArmorItem(POISON_DRAGONSTEEL_ARMOR, ArmorItem.Type.LEGGINGS));
    public static final RegistryObject<Item> DRAGONSTEEL_POISON_BOOTS = ITEMS.register("dragonsteel_poison_boots", () ->
            new PoisonDragonsteelArmorItem(POISON_DRAGONSTEEL_ARMOR, ArmorItem.Type.BOOTS));

    // Brown armor pieces
    public static final RegistryObject<Item> ARMOR_BROWN_HELMET = ITEMS.register("armor_brown_helmet", () ->
        new PoisonScaleArmorItem(POISON_SCALE_ARMOR_BROWN, ArmorItem.Type.HELMET, "brown"));
    /**
     * Each scale piece gets its colour twice, through the material and as a separate string, and
     * in every entry here the two name the same colour.
     */
    public static final RegistryObject<Item> ARMOR_BROWN_CHESTPLATE = ITEMS.register("armor_brown_chestplate", () ->
        new PoisonScaleArmorItem(POISON_SCALE_ARMOR_BROWN, ArmorItem.Type.CHESTPLATE, "brown"));
    public static final RegistryObject<Item> ARMOR_BROWN_LEGGINGS = ITEMS.register("armor_brown_leggings", () ->
        new PoisonScaleArmorItem(POISON_SCALE_ARMOR_BROWN, ArmorItem.Type.LEGGINGS, "brown"));
    public static final RegistryObject<Item> ARMOR_BROWN_BOOTS = ITEMS.register("armor_brown_boots", () ->
        new PoisonScaleArmorItem(POISON_SCALE_ARMOR_BROWN, ArmorItem.Type.BOOTS, "brown"));

    // Green armor pieces
    public static final RegistryObject<Item> ARMOR_GREEN_HELMET = ITEMS.register("armor_green_helmet", () ->
        new PoisonScaleArmorItem(POISON_SCALE_ARMOR_GREEN, ArmorItem.Type.HELMET, "green"));
    public static final RegistryObject<Item> ARMOR_GREEN_CHESTPLATE = ITEMS.register("armor_green_chestplate", () ->
        new PoisonScaleArmorItem(POISON_SCALE_ARMOR_GREEN, ArmorItem.Type.CHESTPLATE, "green"));
    public static final RegistryObject<Item> ARMOR_GREEN_LEGGINGS = ITEMS.register("armor_green_leggings", () ->
        new PoisonScaleArmorItem(POISON_SCALE_ARMOR_GREEN, ArmorItem.Type.LEGGINGS, "green"));
    public static final RegistryObject<Item> ARMOR_GREEN_BOOTS = ITEMS.register("armor_green_boots", () ->
        new PoisonScaleArmorItem(POISON_SCALE_ARMOR_GREEN, ArmorItem.Type.BOOTS, "green"));

    // Purple armor pieces
    public static final RegistryObject<Item> ARMOR_PURPLE_HELMET = ITEMS.register("armor_purple_helmet", () ->
        new PoisonScaleArmorItem(POISON_SCALE_ARMOR_PURPLE, ArmorItem.Type.HELMET, "purple"));
    public static final RegistryObject<Item> ARMOR_PURPLE_CHESTPLATE = ITEMS.register("armor_purple_chestplate", () ->
        new PoisonScaleArmorItem(POISON_SCALE_ARMOR_PURPLE, ArmorItem.Type.CHESTPLATE, "purple"));
    public static final RegistryObject<Item> ARMOR_PURPLE_LEGGINGS = ITEMS.register("armor_purple_leggings", () ->
        new PoisonScaleArmorItem(POISON_SCALE_ARMOR_PURPLE, ArmorItem.Type.LEGGINGS, "purple"));
    public static final RegistryObject<Item> ARMOR_PURPLE_BOOTS = ITEMS.register("armor_purple_boots", () ->
        new PoisonScaleArmorItem(POISON_SCALE_ARMOR_PURPLE, ArmorItem.Type.BOOTS, "purple"));

    // Yellow armor pieces
    public static final RegistryObject<Item> ARMOR_YELLOW_HELMET = ITEMS.register("armor_yellow_helmet", () ->
        new PoisonScaleArmorItem(POISON_SCALE_ARMOR_YELLOW, ArmorItem.Type.HELMET, "yellow"));
    public static final RegistryObject<Item> ARMOR_YELLOW_CHESTPLATE = ITEMS.register("armor_yellow_chestplate", () ->
        new PoisonScaleArmorItem(POISON_SCALE_ARMOR_YELLOW, ArmorItem.Type.CHESTPLATE, "yellow"));
    public static final RegistryObject<Item> ARMOR_YELLOW_LEGGINGS = ITEMS.register("armor_yellow_leggings", () ->
        new PoisonScaleArmorItem(POISON_SCALE_ARMOR_YELLOW, ArmorItem.Type.LEGGINGS, "yellow"));
    public static final RegistryObject<Item> ARMOR_YELLOW_BOOTS = ITEMS.register("armor_yellow_boots", () ->
        new PoisonScaleArmorItem(POISON_SCALE_ARMOR_YELLOW, ArmorItem.Type.BOOTS, "yellow"));

    // Dragon armor
    public static final RegistryObject<Item> DRAGONARMOR_DRAGONSTEEL_POISON_HEAD = ITEMS.register("dragonarmor_dragonsteel_poison_head", () ->
        new ItemDragonArmor(DragonArmorMaterial.DRAGON_STEEL_LIGHTNING, DragonArmorPart.HEAD));
    /**
     * These four dragon armor items reuse Ice and Fire's ItemDragonArmor with one shared
     * DragonArmorMaterial constant and differ only in DragonArmorPart, covering head, neck, body
     * and tail.
     */
    public static final RegistryObject<Item> DRAGONARMOR_DRAGONSTEEL_POISON_NECK = ITEMS.register("dragonarmor_dragonsteel_poison_neck", () ->
        new ItemDragonArmor(DragonArmorMaterial.DRAGON_STEEL_LIGHTNING, DragonArmorPart.NECK));
    public static final RegistryObject<Item> DRAGONARMOR_DRAGONSTEEL_POISON_BODY = ITEMS.register("dragonarmor_dragonsteel_poison_body", () ->
        new ItemDragonArmor(DragonArmorMaterial.DRAGON_STEEL_LIGHTNING, DragonArmorPart.BODY));
    public static final RegistryObject<Item> DRAGONARMOR_DRAGONSTEEL_POISON_TAIL = ITEMS.register("dragonarmor_dragonsteel_poison_tail", () ->
        new ItemDragonArmor(DragonArmorMaterial.DRAGON_STEEL_LIGHTNING, DragonArmorPart.TAIL));

    /**
     * Builds a plain Item with default properties inside the supplier, so each registration gets
     * its own instance when the event runs.
     */
    private static RegistryObject<Item> register(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    /**
     * Wraps the lookup in a supplier so the id poison_dragons:path is resolved only when the
     * material asks for its repair ingredient; invoking it before items are registered would not
     * find the intended item.
     */
    private static Supplier<Ingredient> repair(String path) {
        return () -> Ingredient.m_43929_(ForgeRegistries.ITEMS.getValue(new ResourceLocation("poison_dragons", path)));
    }

    /**
     * Same deferred lookup, for an item outside this namespace, as used by the dragonbone tier.
     */
    private static Supplier<Ingredient> repair(ResourceLocation id) {
        return () -> Ingredient.m_43929_(ForgeRegistries.ITEMS.getValue(id));
    }

    /**
     * Captures the variant int in the supplier so PoisonDragonEggItem receives it only when
     * registration runs.
     */
    private static RegistryObject<Item> registerEgg(String name, int variant) {
        return ITEMS.register(name, () -> new PoisonDragonEggItem(variant));
    }
}
