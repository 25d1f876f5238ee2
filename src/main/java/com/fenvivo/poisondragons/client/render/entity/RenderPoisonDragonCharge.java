/*
 * Draws a poison breath charge as two copies of a skull model spun about the same point. The
 * smaller copy is a core pass, and the second is a 1.5x swirl pass whose texture scrolls over
 * time. Both face the entity's blended yaw and spin with its age, the swirl more slowly.
 */
package com.fenvivo.poisondragons.client.render.entity;

import com.iafenvoy.iceandfire.render.model.ModelDreadLichSkull;
import com.fenvivo.poisondragons.client.render.PoisonDragonTextures;
import com.fenvivo.poisondragons.entity.PoisonDragonChargeEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class RenderPoisonDragonCharge extends EntityRenderer<PoisonDragonChargeEntity> {

    private static final ModelDreadLichSkull MODEL = new ModelDreadLichSkull();

    public RenderPoisonDragonCharge(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(PoisonDragonChargeEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Age plus partialTicks gives a smooth time value that drives both the texture scroll and
        // the spin.
        float tick = entity.f_19797_ + partialTicks;
        float yaw = entity.f_19859_ + (entity.m_146908_() - entity.f_19859_) * partialTicks;
        VertexConsumer core = buffer.m_6299_(RenderType.m_110488_(PoisonDragonTextures.BREATH_CORE));
        // UV offsets grow by 0.01 per tick, so after 100 ticks the swirl texture has scrolled one
        // full width in both directions.
        VertexConsumer swirl = buffer.m_6299_(RenderType.m_110436_(PoisonDragonTextures.BREATH, tick * 0.01F, tick * 0.01F));

        // Push and pop bracket each pass, so the first pass's transforms do not carry into the
        // second.
        poseStack.m_85836_();
        // The model is lifted 0.25 before rotating and moved another 0.25 after, so it spins
        // around a point offset from its own origin.
        poseStack.m_252880_(0.0F, 0.5F, 0.0F);
        poseStack.m_252880_(0.0F, -0.25F, 0.0F);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(yaw - 180.0F));
        // The core spins 20 degrees per tick, a full turn every 18 ticks. The swirl below uses 15
        // degrees, a turn every 24 ticks.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(tick * 20.0F));
        poseStack.m_252880_(0.0F, 0.25F, 0.0F);
        MODEL.m_7695_(poseStack, core, packedLight, OverlayTexture.f_118083_, 0.7F, 1.0F, 0.7F, 1.0F);
        poseStack.m_85849_();

        poseStack.m_85836_();
        poseStack.m_252880_(0.0F, 0.5F, 0.0F);
        poseStack.m_252880_(0.0F, -0.25F, 0.0F);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(yaw - 180.0F));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(tick * 15.0F));
        poseStack.m_252880_(0.0F, 0.25F, 0.0F);
        // Scaling after the offset enlarges the swirl around the same pivot, so it wraps around
        // the core.
        poseStack.m_85841_(1.5F, 1.5F, 1.5F);
        MODEL.m_7695_(poseStack, swirl, packedLight, OverlayTexture.f_118083_, 0.6F, 1.0F, 0.6F, 1.0F);
        poseStack.m_85849_();
        // The base renderer is called only after both pops, so it receives the pose stack as it
        // was passed in.
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull PoisonDragonChargeEntity entity) {
        return PoisonDragonTextures.BREATH;
    }
}
