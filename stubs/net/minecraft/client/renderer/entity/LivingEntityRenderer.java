// Stand-in for Minecraft's LivingEntityRenderer (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import com.mojang.math.*;
import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.world.entity.*;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M f_115290_;
    protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();
    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
        this.f_114477_ = shadowRadius;
    }
    public final boolean m_115326_(RenderLayer<T, M> layer) { return f_115291_.add(layer); }
    @Override
    public M m_7200_() { return f_115290_; }
    // Turn to the body yaw, flip, scale hook, pose the model, draw it with its texture, then each layer in order; name tag last.
    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        // The body yaw and pitch are the current values, unlike Minecraft, which interpolates them
        // by partialTick; no death, sleeping or baby adjustments are applied.
        float bodyYaw = entity.f_20883_;
        float headYaw = entity.f_19859_ + (entity.m_146908_() - entity.f_19859_) * partialTick;
        float pitch = entity.m_146909_(), bob = entity.f_19797_ + partialTick;
        float limbSwing = 0, limbSwingAmount = 0; // the stand-in keeps no walk animation state
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - bodyYaw));
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        m_7546_(entity, poseStack, partialTick);
        poseStack.m_252880_(0.0F, -1.501F, 0.0F);
        f_115290_.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);
        f_115290_.m_6973_(entity, limbSwing, limbSwingAmount, bob, headYaw - bodyYaw, pitch);
        // The overlay and colour are fixed, so unlike Minecraft there is no red hurt tint, and
        // invisible entities are drawn too.
        f_115290_.m_7695_(poseStack, buffer.m_6299_(f_115290_.m_103119_(m_5478_(entity))), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
        for (RenderLayer<T, M> layer : f_115291_)
            layer.m_6494_(poseStack, buffer, packedLight, entity, limbSwing, limbSwingAmount, partialTick, bob, headYaw - bodyYaw, pitch);
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }
    protected void m_7546_(T entity, PoseStack poseStack, float partialTick) { }
}
