// Stand-in for Minecraft's EntityRenderer (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class EntityRenderer<T extends Entity> {
    private final Font font;
    protected float f_114477_;
    protected EntityRenderer(EntityRendererProvider.Context context) { this.font = context.m_174028_(); }
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        if (m_6512_(entity)) m_7649_(entity, entity.m_5446_(), poseStack, buffer, packedLight);
    }
    protected boolean m_6512_(T entity) { return entity.m_6052_() && entity.m_8077_(); }
    public abstract ResourceLocation m_5478_(T entity);
    protected void m_7649_(T entity, Component name, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Unlike Minecraft, which draws the name tag in the world, this adds the name's text to
        // the font's drawnInWorld list, with no distance limit.
        font.drawnInWorld.add(name.getString());
    }
}
