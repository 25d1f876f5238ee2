// Stand-in for Ice and Fire's DragonArmorMaterial (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.data;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
public enum DragonArmorMaterial {
    DRAGON_STEEL_LIGHTNING("dragonsteel_lightning");
    public final String name;
    DragonArmorMaterial(String name) { this.name = name; }
    // Dragon armour sits in HEAD/CHEST/LEGS/FEET as head/neck/body/tail.
    public ResourceLocation getTexture(EquipmentSlot slot) {
        String part = switch (slot) { case HEAD -> "head"; case CHEST -> "neck"; case LEGS -> "body"; default -> "tail"; };
        return new ResourceLocation("iceandfire", "textures/models/dragon_armor/armor_" + part + "_" + name + ".png");
    }
}
