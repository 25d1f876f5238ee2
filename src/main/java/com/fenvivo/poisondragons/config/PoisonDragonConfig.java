/*
 * Declares the mod's Forge config spec. A static initializer defines every value inside a single
 * poison_dragons section and then builds SPEC, so all fields are set once the class loads. Each
 * field is a handle whose get() returns the current configured value, which callers such as the
 * poison charge read at the moment of use.
 */
package com.fenvivo.poisondragons.config;

import net.minecraftforge.common.ForgeConfigSpec;

public final class PoisonDragonConfig {
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.BooleanValue ENABLE_POISON_DRAGONS;
    public static final ForgeConfigSpec.IntValue SPAWN_WEIGHT;
    public static final ForgeConfigSpec.IntValue POISON_DRAGON_ROOST_CHANCE;
    public static final ForgeConfigSpec.IntValue POISON_DRAGON_CAVE_CHANCE;
    public static final ForgeConfigSpec.BooleanValue GENERATE_POISON_DRAGON_SKELETONS;
    public static final ForgeConfigSpec.IntValue POISON_DRAGON_SKELETON_CHANCE;
    public static final ForgeConfigSpec.IntValue POISON_LOOT_DROP_CHANCE;
    public static final ForgeConfigSpec.DoubleValue POISON_LOOT_COUNT_MULTIPLIER;
    public static final ForgeConfigSpec.IntValue POISON_EGG_DROP_CHANCE;
    public static final ForgeConfigSpec.DoubleValue POISON_BREATH_DAMAGE;
    public static final ForgeConfigSpec.IntValue POISON_EFFECT_DURATION;
    public static final ForgeConfigSpec.IntValue POISON_EFFECT_AMPLIFIER;
    public static final ForgeConfigSpec.IntValue POISON_EGG_HATCH_TIME;

    static {
        // push and pop must bracket the definitions so every key lands under poison_dragons, and
        // build is called only after pop.
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.push("poison_dragons");
        ENABLE_POISON_DRAGONS = builder.comment("Enables poison dragon natural spawning and egg hatching.").define("enablePoisonDragons", true);
        SPAWN_WEIGHT = builder.comment("Weight of the poison dragon spawn entry in its biomes; 0 adds none.").defineInRange("spawnWeight", 2, 0, 100);
        // The three chunk chance values share the range 0 to 10000. Their default odds are 1 in
        // 360 for roosts, 1 in 180 for dens and 1 in 300 for skeletons.
        POISON_DRAGON_ROOST_CHANCE = builder.comment("One out of this many valid chunks tries to generate a poison dragon roost. Set 0 to disable roosts.").defineInRange("poisonDragonRoostChance", 360, 0, 10000);
        POISON_DRAGON_CAVE_CHANCE = builder.comment("One out of this many valid chunks tries to generate a poison dragon den/cave. Set 0 to disable dens.").defineInRange("poisonDragonCaveChance", 180, 0, 10000);
        GENERATE_POISON_DRAGON_SKELETONS = builder.comment("If true, dead poison dragon skeletons can generate in valid biomes.").define("generatePoisonDragonSkeletons", true);
        POISON_DRAGON_SKELETON_CHANCE = builder.comment("One out of this many valid chunks tries to generate a poison dragon skeleton. Set 0 to disable skeletons.").defineInRange("poisonDragonSkeletonChance", 300, 0, 10000);
        // Both percent chances are held between 0 and 100, so 100 keeps every roll and 0 keeps
        // none.
        POISON_LOOT_DROP_CHANCE = builder.comment("Percent chance that each random poison dragon corpse loot drop is kept.").defineInRange("poisonLootDropChance", 100, 0, 100);
        // The default of 1.0 leaves stack counts unchanged, 0.0 is allowed, and 64.0 is the
        // ceiling.
        POISON_LOOT_COUNT_MULTIPLIER = builder.comment("Multiplier applied to non-egg poison dragon corpse loot stack counts.").defineInRange("poisonLootCountMultiplier", 1.0D, 0.0D, 64.0D);
        POISON_EGG_DROP_CHANCE = builder.comment("Percent chance that poison dragon egg loot is kept when the loot table rolls an egg.").defineInRange("poisonEggDropChance", 100, 0, 100);
        POISON_BREATH_DAMAGE = builder.comment("Base poison breath damage before stage scaling.").defineInRange("poisonBreathDamage", 2.0D, 0.0D, 100.0D);
        // At 20 ticks per second, the default of 300 ticks lasts 15 seconds. The amplifier below
        // starts at 0, which is the effect's first level.
        POISON_EFFECT_DURATION = builder.comment("Poison effect duration in ticks.").defineInRange("poisonEffectDuration", 300, 0, 20000);
        POISON_EFFECT_AMPLIFIER = builder.comment("Poison effect amplifier.").defineInRange("poisonEffectAmplifier", 0, 0, 10);
        // The floor of 200 ticks rules out instant hatching, and the default of 12000 ticks is ten
        // minutes at 20 ticks per second.
        POISON_EGG_HATCH_TIME = builder.comment("Poison dragon egg hatch time in ticks.").defineInRange("poisonEggHatchTime", 12000, 200, 200000);
        builder.pop();
        SPEC = builder.build();
    }

    private PoisonDragonConfig() {}
}
