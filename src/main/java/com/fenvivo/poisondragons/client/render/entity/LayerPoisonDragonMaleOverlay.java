/*
 * A render layer on the dragon renderer that draws the parent model a second time. It uses a
 * texture chosen per dragon by PoisonDragonTextures.getMaleOverlay, in a render type built from
 * that texture. Dragons that are not PoisonDragonEntity are skipped before any buffer is
 * requested.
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

/**
 * Draws the male overlay of the dragon's colour over male poison dragons only.
 */
public class LayerPoisonDragonMaleOverlay extends RenderLayer<EntityDragonBase, TabulaModel<EntityDragonBase>> {

    public LayerPoisonDragonMaleOverlay(MobRenderer<EntityDragonBase, TabulaModel<EntityDragonBase>> renderer) {
        super(renderer);
    }

    @Override
    public void m_6494_(@NotNull PoseStack poseStack, @NotNull MultiBufferSource buffer, int packedLight, EntityDragonBase dragon, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // The pattern match both checks the type and gives the cast dragon that getMaleOverlay
        // needs.
        if (!(dragon instanceof PoisonDragonEntity poisonDragon) || !poisonDragon.isMale()) return;
        // A buffer is fetched on each call, for the render type made from this dragon's own
        // overlay texture.
        VertexConsumer consumer = buffer.m_6299_(RenderType.m_110458_(PoisonDragonTextures.getMaleOverlay(poisonDragon)));
        // Reuses the pose and the model posed by the main render, so the overlay lines up with the
        // body. Multipliers of 1.0 keep the texture's colours and alpha.
        this.m_117386_().m_7695_(poseStack, consumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
