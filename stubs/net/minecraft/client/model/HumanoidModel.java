// Stand-in for Minecraft's HumanoidModel (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.world.entity.*;

// The stand-in humanoid has no parts of its own: armour models that extend it pose and draw theirs.
public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    public HumanoidModel() { }
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) { }
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float r, float g, float b, float a) { }
}
