/*
 * Holds armor material values given at construction and returns them through the ArmorMaterial
 * methods. Durability is computed per piece type as a fixed base from a table times a factor.
 * Defense is looked up per type, with zero for any type that has no entry.
 */
package com.fenvivo.poisondragons.item;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public class SimpleArmorMaterial implements ArmorMaterial {
    /**
     * Base durability for each slot index, multiplied by durabilityFactor; the index must be 0 to
     * 3 or the lookup throws.
     */
    private static final int[] MAX_DAMAGE_ARRAY = new int[]{13, 15, 16, 11};

    private final String name;
    private final EnumMap<ArmorItem.Type, Integer> defense;
    private final int durabilityFactor;
    private final int enchantment;
    private final SoundEvent equipSound;
    private final Supplier<Ingredient> repair;
    private final float toughness;
    private final float knockback;

    public SimpleArmorMaterial(String name, int durabilityFactor, Map<ArmorItem.Type, Integer> defense, int enchantment, SoundEvent equipSound, Supplier<Ingredient> repair, float toughness, float knockback) {
        this.name = name;
        // Copies the caller's map into an EnumMap, so later changes to the caller's map do not
        // reach this material.
        this.defense = new EnumMap<>(ArmorItem.Type.class);
        this.defense.putAll(defense);
        this.durabilityFactor = durabilityFactor;
        this.enchantment = enchantment;
        this.equipSound = equipSound;
        this.repair = repair;
        this.toughness = toughness;
        this.knockback = knockback;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // For example, a slot index of 1 with durabilityFactor 40 gives 15 * 40 = 600.
        return MAX_DAMAGE_ARRAY[type.m_266308_().m_20749_()] * this.durabilityFactor;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        // Types missing from the constructor map yield 0, so an empty map gives no defense for any
        // piece.
        return this.defense.getOrDefault(type, 0);
    }

    @Override
    public int m_6646_() {
        return this.enchantment;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        // Calls the supplier on every request, so the ingredient is resolved lazily rather than at
        // construction.
        return this.repair.get();
    }

    @Override
    public String m_6082_() {
        return this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockback;
    }
}
