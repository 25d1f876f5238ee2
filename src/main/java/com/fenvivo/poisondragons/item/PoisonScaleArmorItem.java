/*
 * Defines scale armor pieces that differ only by a color name, which drives both the tooltip title
 * and the texture path. On the client every piece is drawn with the lightning dragon scale armor
 * model from the iceandfire package, and head and leg slots use its inner variant.
 */
package com.fenvivo.poisondragons.item;

import com.iafenvoy.iceandfire.render.model.armor.ModelLightningDragonScaleArmor;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;

public class PoisonScaleArmorItem extends ArmorItem {
    /**
     * Used raw in the texture path and capitalized in the tooltip, so it must be non-empty and
     * must match the texture file names.
     */
    private final String colorName;

    public PoisonScaleArmorItem(ArmorMaterial material, Type type, String colorName) {
        super(material, type, new Properties());
        this.colorName = colorName;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {

            @Override
            public @NotNull HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
                // HEAD and LEGS get the inner model, and CHEST and FEET get the outer one; a new
                // model is created on each call.
                boolean inner = armorSlot == EquipmentSlot.LEGS || armorSlot == EquipmentSlot.HEAD;
                return new ModelLightningDragonScaleArmor(inner);
            }
        });
    }

    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, List<Component> tooltip, @NotNull TooltipFlag advancedTooltips) {
        // Capitalizes only the first character, so "green" becomes "Green Poison Dragon"; an empty
        // name makes substring(0, 1) throw.
        tooltip.add(Component.m_237113_(colorName.substring(0, 1).toUpperCase() + colorName.substring(1) + " Poison Dragon").m_130940_(ChatFormatting.GREEN));
        tooltip.add(Component.m_237115_("item.dragonscales_armor.desc").m_130940_(ChatFormatting.GRAY));
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // With colorName "green", LEGS resolves to
        // poison_dragons:textures/models/armor/armor_green_legs.png and every other slot to
        // armor_green.png.
        return "poison_dragons:textures/models/armor/armor_" + this.colorName + (slot == EquipmentSlot.LEGS ? "_legs.png" : ".png");
    }
}
