// Stand-in for Ice and Fire's ModelDreadLichSkull (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.render.model;
import com.iafenvoy.uranus.client.model.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import com.mojang.blaze3d.vertex.*;
public class ModelDreadLichSkull extends Model {
    public ModelDreadLichSkull() { super(RenderType::m_110458_); }
    public void m_7695_(PoseStack pose, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) { TabulaModel.quad(pose, buffer, light, overlay, r, g, b, a); }
}
