/*
 * Armor item whose client model comes from Forge's IClientItemExtensions hook as a
 * ModelDragonSteelLightningArmor. The model's inner flag and the texture path both depend on the
 * equipment slot. The tooltip adds a literal name line and a translated description.
 */
package com.fenvivo.poisondragons.item;

import com.iafenvoy.iceandfire.render.model.armor.ModelDragonSteelLightningArmor;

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

public class PoisonDragonsteelArmorItem extends ArmorItem {
    public PoisonDragonsteelArmorItem(ArmorMaterial material, Type type) {
        super(material, type, new Item.Properties());
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public @NotNull HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
                // LEGS and HEAD get the inner flag, while CHEST and FEET get the outer one. A new
                // model object is built on every call.
                boolean inner = slot == EquipmentSlot.LEGS || slot == EquipmentSlot.HEAD;
                return new ModelDragonSteelLightningArmor(inner);
            }
        });
    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, List<Component> tooltip, @NotNull TooltipFlag flag) {
        // The first line is literal text shown as is, while the second is a translation key.
        tooltip.add(Component.m_237113_("Poison Dragonsteel").m_130940_(ChatFormatting.DARK_GREEN));
        tooltip.add(Component.m_237115_("item.dragonscales_armor.desc").m_130940_(ChatFormatting.GRAY));
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // LEGS resolves to armor_dragonsteel_poison_legs.png and every other slot to
        // armor_dragonsteel_poison.png, both under the poison_dragons namespace.
        return "poison_dragons:textures/models/armor/armor_dragonsteel_poison" + (slot == EquipmentSlot.LEGS ? "_legs.png" : ".png");
    }
}
