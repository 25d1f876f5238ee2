/*
 * Renders a poison dragon egg with its own egg model and a 0.3 shadow, using a texture chosen by
 * the egg's colour variant.
 */
package com.fenvivo.poisondragons.client.render.entity;

import com.fenvivo.poisondragons.client.model.ModelPoisonDragonEgg;
import com.fenvivo.poisondragons.client.render.PoisonDragonTextures;
import com.fenvivo.poisondragons.entity.PoisonDragonEggEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class RenderPoisonDragonEgg extends LivingEntityRenderer<PoisonDragonEggEntity, ModelPoisonDragonEgg<PoisonDragonEggEntity>> {

    public RenderPoisonDragonEgg(EntityRendererProvider.Context context) {
        super(context, new ModelPoisonDragonEgg<>(), 0.3F);
    }

    @Override
    protected boolean m_6512_(PoisonDragonEggEntity entity) {
        // The name is shown only when both checks on the egg pass.
        return entity.m_6052_() && entity.m_8077_();
    }

    @Override
    public @NotNull ResourceLocation m_5478_(PoisonDragonEggEntity entity) {
        return PoisonDragonTextures.getEggTexture(entity);
    }
}
