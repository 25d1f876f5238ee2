/*
 * Builds the texture locations for poison dragons, their eggs and their breath charges, all in the
 * "poison_dragons" namespace. Most paths join a colour name from variantName with the dragon's
 * stage, so the texture files for every colour and stage must follow that same naming pattern. The
 * class holds only static constants and helpers, and each call creates a new ResourceLocation.
 */
package com.fenvivo.poisondragons.client.render;

import com.fenvivo.poisondragons.entity.PoisonDragonEggEntity;
import com.fenvivo.poisondragons.entity.PoisonDragonEntity;

import net.minecraft.resources.ResourceLocation;

public final class PoisonDragonTextures {

    public static final ResourceLocation MALE_OVERLAY =
            new ResourceLocation("poison_dragons", "textures/models/poisondragon/male_dragon.png");
    public static final ResourceLocation BREATH =
            new ResourceLocation("poison_dragons", "textures/particle/poison.png");
    public static final ResourceLocation BREATH_CORE =
            new ResourceLocation("poison_dragons", "textures/particle/dragon_poison.png");

    private PoisonDragonTextures() {
    }

    public static ResourceLocation getFallbackTexture() {
        return new ResourceLocation("poison_dragons", "textures/models/poisondragon/brown_1.png");
    }

    public static ResourceLocation getTexture(PoisonDragonEntity dragon) {
        String variant = variantName(dragon.getPoisonVariant());
        int stage = dragon.getDragonStage();

        // Dead dragons switch to the skeleton texture once they have decayed far enough
        if (dragon.isModelDead() && dragon.getDeathStage() >= dragon.getAgeInDays() / 5 / 2) {
            // Integer division makes the threshold ageInDays / 10, rounded down. A 45-day dragon
            // turns to a skeleton at death stage 4, and a dragon under 10 days old turns as soon
            // as its model is dead.
            return new ResourceLocation("poison_dragons",
                    "textures/models/poisondragon/poison_skeleton_" + stage + ".png");
        }

        // This check comes after the skeleton case, so a dead dragon that has not decayed far
        // enough uses the _sleeping texture, the same one blinking selects.
        if (dragon.m_5803_() || dragon.isBlinking() || dragon.isModelDead()) {
            return new ResourceLocation("poison_dragons",
                    "textures/models/poisondragon/" + variant + "_" + stage + "_sleeping.png");
        }

        return new ResourceLocation("poison_dragons",
                "textures/models/poisondragon/" + variant + "_" + stage + ".png");
    }

    /**
     * The eye path does not look at sleep or death, so callers decide whether to draw it.
     */
    public static ResourceLocation getEyes(PoisonDragonEntity dragon) {
        return new ResourceLocation("poison_dragons",
                "textures/models/poisondragon/" + variantName(dragon.getPoisonVariant()) + "_" + dragon.getDragonStage() + "_eyes.png");
    }

    public static ResourceLocation getMaleOverlay(PoisonDragonEntity dragon) {
        return new ResourceLocation("poison_dragons",
                "textures/models/poisondragon/" + variantName(dragon.getPoisonVariant()) + "_male.png");
    }

    public static ResourceLocation getEggTexture(PoisonDragonEggEntity egg) {
        return new ResourceLocation("poison_dragons",
                "textures/models/poisondragon/egg_" + variantName(egg.getVariant()) + ".png");
    }

    /**
     * Values 1, 2 and 3 give green, purple and yellow. Any other value, including 0 or a negative,
     * gives brown, which matches brown_1 in getFallbackTexture.
     */
    public static String variantName(int variant) {
        return switch (variant) {
            case 1 -> "green";
            case 2 -> "purple";
            case 3 -> "yellow";
            default -> "brown";
        };
    }

}
