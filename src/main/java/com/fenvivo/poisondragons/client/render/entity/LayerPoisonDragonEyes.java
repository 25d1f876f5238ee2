/*
 * Draws a poison dragon's eye texture, chosen by colour and stage, as a second pass of the parent
 * model.
 */
package com.fenvivo.poisondragons.client.render.entity;

import com.iafenvoy.iceandfire.entity.EntityDragonBase;
import com.iafenvoy.uranus.client.model.TabulaModel;
import com.fenvivo.poisondragons.client.render.PoisonDragonTextures;
import com.fenvivo.poisondragons.entity.PoisonDragonEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;

import org.jetbrains.annotations.NotNull;

public class LayerPoisonDragonEyes extends RenderLayer<EntityDragonBase, TabulaModel<EntityDragonBase>> {

    public LayerPoisonDragonEyes(MobRenderer<EntityDragonBase, TabulaModel<EntityDragonBase>> renderer) {
        super(renderer);
    }

    @Override
    public void m_6494_(@NotNull PoseStack poseStack, @NotNull MultiBufferSource buffer, int packedLight, EntityDragonBase dragon, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Other EntityDragonBase types drawn with this shared model get no eye pass. Poison
        // dragons whose shouldRenderEyes returns false get none either.
        if (!(dragon instanceof PoisonDragonEntity poisonDragon) || !poisonDragon.shouldRenderEyes()) return;
        VertexConsumer consumer = buffer.m_6299_(RenderType.m_110488_(PoisonDragonTextures.getEyes(poisonDragon)));
        // Redraws the full parent model with the eye texture at full, untinted colour.
        this.m_117386_().m_7695_(poseStack, consumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
