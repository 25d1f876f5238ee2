/*
 * Carries tool tier values as record components and returns each one through the matching Tier
 * method; the repair ingredient is fetched from its supplier on every call, so it is resolved
 * lazily.
 */
package com.fenvivo.poisondragons.item;

import java.util.function.Supplier;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public record SimpleToolMaterial(int uses, float speed, float attackDamageBonus, int level, int enchantmentValue, Supplier<Ingredient> repair) implements Tier {
    @Override
    public int m_6609_() {
        return this.uses;
    }

    @Override
    public float m_6624_() {
        return this.speed;
    }

    @Override
    public float m_6631_() {
        return this.attackDamageBonus;
    }

    @Override
    public int m_6604_() {
        return this.level;
    }

    @Override
    public int m_6601_() {
        return this.enchantmentValue;
    }

    @Override
    public Ingredient m_6282_() {
        return this.repair.get();
    }
}
