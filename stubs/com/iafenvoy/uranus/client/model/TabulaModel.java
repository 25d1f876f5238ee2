// Stand-in for Uranus's TabulaModel (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.uranus.client.model;
import com.mojang.blaze3d.vertex.*;
import java.util.function.*;
import net.minecraft.client.model.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
// No Tabula cubes are loaded: drawing emits one unit quad through the pose, so each draw call shows in the buffer.
public class TabulaModel<T extends Entity> extends EntityModel<T> {
    public final ResourceLocation name;
    public final Supplier<?> animator;
    public TabulaModel(ResourceLocation name, Supplier<?> animator) { this.name = name; this.animator = animator; }
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) { animator.get(); }
    public void m_7695_(PoseStack pose, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) { quad(pose, buffer, light, overlay, r, g, b, a); }
    public static void quad(PoseStack pose, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
        for (int i = 0; i < 4; i++) {
            float u = i < 2 ? 0 : 1, v = i == 1 || i == 2 ? 1 : 0;
            org.joml.Vector4f p = pose.m_85850_().m_252922_().transform(new org.joml.Vector4f(u - 0.5F, 0, v - 0.5F, 1));
            buffer.m_5954_(p.x, p.y, p.z, r, g, b, a, u, v, overlay, light, 0, 1, 0);
        }
    }
}
