/*
 * Draws a dragon's armour as extra passes of the parent model, one pass for each of the four
 * armour slots. In each slot, poison dragonsteel pieces from PDItems get this mod's textures.
 * Other ItemDragonArmor pieces use the texture their type supplies. Anything else, including an
 * empty slot, is skipped. Each pass redraws the whole parent model with the chosen texture.
 */
package com.fenvivo.poisondragons.client.render.entity;

import com.iafenvoy.iceandfire.entity.EntityDragonBase;
import com.iafenvoy.iceandfire.item.armor.ItemDragonArmor;
import com.iafenvoy.uranus.client.model.TabulaModel;
import com.fenvivo.poisondragons.registry.PDItems;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class LayerPoisonDragonArmor extends RenderLayer<EntityDragonBase, TabulaModel<EntityDragonBase>> {
    public LayerPoisonDragonArmor(MobRenderer<EntityDragonBase, TabulaModel<EntityDragonBase>> renderer) {
        super(renderer);
    }

    @Override
    public void m_6494_(@NotNull PoseStack poseStack, @NotNull MultiBufferSource buffer, int packedLight, EntityDragonBase dragon, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Only these four slots are passed, so the default branches in the switches below never
        // match here.
        this.renderSlot(poseStack, buffer, packedLight, dragon, EquipmentSlot.HEAD);
        this.renderSlot(poseStack, buffer, packedLight, dragon, EquipmentSlot.CHEST);
        this.renderSlot(poseStack, buffer, packedLight, dragon, EquipmentSlot.LEGS);
        this.renderSlot(poseStack, buffer, packedLight, dragon, EquipmentSlot.FEET);
    }

    private void renderSlot(PoseStack poseStack, MultiBufferSource buffer, int packedLight, EntityDragonBase dragon, EquipmentSlot slot) {
        ItemStack stack = dragon.m_6844_(slot);
        ResourceLocation texture = this.textureForSlot(slot, stack);
        // Null means the slot holds nothing drawable, so no buffer is requested for it.
        if (texture == null) return;
        VertexConsumer consumer = buffer.m_6299_(RenderType.m_110458_(texture));
        // A white, fully opaque tint leaves the armour texture's own colours unchanged.
        this.m_117386_().m_7695_(poseStack, consumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Poison pieces are tested before the generic ItemDragonArmor case, so they get this mod's
     * textures even if their item is also of that type.
     */
    private ResourceLocation textureForSlot(EquipmentSlot slot, ItemStack stack) {
        if (this.isPoisonArmor(slot, stack)) {
            // The CHEST slot holds the neck piece and the LEGS slot the body piece, matching the
            // items that isPoisonArmor checks.
            String textureName = switch (slot) {
                case HEAD -> "armor_poisondragonsteel_head_9.png";
                case CHEST -> "armor_poisondragonsteel_neck_9.png";
                case LEGS -> "armor__poisondragonsteel_body_9.png";
                case FEET -> "armor_poisondragonsteel_tail_9.png";
                default -> null;
            };
            return textureName == null ? null : new ResourceLocation("poison_dragons", "textures/models/poisondragon/" + textureName);
        }
        if (stack.m_41720_() instanceof ItemDragonArmor armor)
            return armor.type.getTexture(slot);
        return null;
    }

    /**
     * Each slot accepts only its own piece. For example, a poison tail in HEAD is not counted as
     * poison armour and falls through to the ItemDragonArmor check.
     */
    private boolean isPoisonArmor(EquipmentSlot slot, ItemStack stack) {
        return switch (slot) {
            case HEAD -> stack.m_150930_(PDItems.DRAGONARMOR_DRAGONSTEEL_POISON_HEAD.get());
            case CHEST -> stack.m_150930_(PDItems.DRAGONARMOR_DRAGONSTEEL_POISON_NECK.get());
            case LEGS -> stack.m_150930_(PDItems.DRAGONARMOR_DRAGONSTEEL_POISON_BODY.get());
            case FEET -> stack.m_150930_(PDItems.DRAGONARMOR_DRAGONSTEEL_POISON_TAIL.get());
            default -> false;
        };
    }
}
