/*
 * Renders poison dragons with the shared Tabula dragon model. It picks the body texture from
 * PoisonDragonTextures, scales and pitches the model each frame, and stacks the overlay, eye,
 * rider, banner and armour layers on top.
 */
package com.fenvivo.poisondragons.client.render.entity;

import com.iafenvoy.iceandfire.entity.EntityDragonBase;
import com.iafenvoy.iceandfire.render.entity.layer.LayerDragonBanner;
import com.iafenvoy.iceandfire.render.entity.layer.LayerDragonRider;
import com.iafenvoy.uranus.client.model.TabulaModel;
import com.fenvivo.poisondragons.client.render.PoisonDragonTextures;
import com.fenvivo.poisondragons.entity.PoisonDragonEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class RenderPoisonDragon extends MobRenderer<EntityDragonBase, TabulaModel<EntityDragonBase>> {

    public RenderPoisonDragon(EntityRendererProvider.Context context, TabulaModel<EntityDragonBase> model) {
        super(context, model, 0.15F);
        // Layers run in the order they are added, so the armour pass comes last, after the
        // overlay, eyes, rider and banner.
        this.m_115326_(new LayerPoisonDragonMaleOverlay(this));
        this.m_115326_(new LayerPoisonDragonEyes(this));
        this.m_115326_((RenderLayer) new LayerDragonRider(this, false));
        this.m_115326_((RenderLayer) new LayerDragonBanner(this));
        this.m_115326_(new LayerPoisonDragonArmor(this));
    }

    @Override
    protected void m_7546_(EntityDragonBase entity, PoseStack poseStack, float partialTick) {
        // The render size divided by three is stored and used as a uniform scale on all three
        // axes. A render size of 6 gives a scale of 2.
        this.f_114477_ = entity.getRenderSize() / 3.0F;
        // Pitch is blended between the last tick and this one. With prev 10, current 20 and
        // partialTick 0.5, the model tilts by 15 degrees.
        float dragonPitch = entity.prevDragonPitch + (entity.getDragonPitch() - entity.prevDragonPitch) * partialTick;
        poseStack.m_252781_(Axis.f_252529_.m_252977_(dragonPitch));
        poseStack.m_85841_(this.f_114477_, this.f_114477_, this.f_114477_);
    }

    @Override
    public ResourceLocation m_5478_(EntityDragonBase dragon) {
        // Dragons that are not PoisonDragonEntity get the brown stage-1 fallback texture.
        if (dragon instanceof PoisonDragonEntity poisonDragon)
            return PoisonDragonTextures.getTexture(poisonDragon);
        return PoisonDragonTextures.getFallbackTexture();
    }
}
