// Stand-in for Minecraft's ArmorItem (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;

public class ArmorItem extends Item {
    public final ArmorMaterial material;
    public final Type type;
    /**
     * These values give no attribute modifiers, unlike Minecraft, where worn armor adds its
     * defense, toughness and knockback resistance.
     */
    public final int defense;
    public final float toughness, knockbackResistance;
    public ArmorItem(ArmorMaterial material, Type type, Item.Properties p) {
        super(p.m_41499_(material.m_266425_(type)));
        this.material = material;
        this.type = type;
        defense = material.m_7366_(type);
        toughness = material.m_6651_();
        knockbackResistance = material.m_6649_();
    }
    public boolean m_6832_(ItemStack stack, ItemStack repair) { return material.m_6230_().test(repair); }
    public enum Type {
        HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);
        private final EquipmentSlot slot;
        Type(EquipmentSlot slot) { this.slot = slot; }
        public EquipmentSlot m_266308_() { return slot; }
    }
}
