// Stand-in for Ice and Fire's RenderDragonSkull (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.render.entity;
import com.iafenvoy.iceandfire.entity.*;
import com.iafenvoy.uranus.client.model.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;
import net.minecraftforge.registries.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
public class RenderDragonSkull extends EntityRenderer<EntityDragonSkull> {
    public RenderDragonSkull(EntityRendererProvider.Context context) { super(context); }
    // <ns>:textures/models/skulls/<skull item path>.png
    public ResourceLocation m_5478_(EntityDragonSkull skull) {
        ResourceLocation item = ForgeRegistries.ITEMS.getKey(skull.getDragonSkullItem());
        return new ResourceLocation(item.m_135827_(), "textures/models/skulls/" + item.m_135815_() + ".png");
    }
    public void m_7392_(EntityDragonSkull skull, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffer, int light) {
        // Draws one textured unit quad, where Ice and Fire's renderer draws a dragon head model.
        TabulaModel.quad(pose, buffer.m_6299_(RenderType.m_110458_(m_5478_(skull))), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        super.m_7392_(skull, yaw, partialTick, pose, buffer, light);
    }
}
