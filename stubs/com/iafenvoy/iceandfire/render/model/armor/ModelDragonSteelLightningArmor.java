// Stand-in for Ice and Fire's ModelDragonSteelLightningArmor (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.render.model.armor;
import com.iafenvoy.uranus.client.model.*;
import net.minecraft.client.model.*;
import net.minecraft.world.entity.*;
import com.mojang.blaze3d.vertex.*;
public class ModelDragonSteelLightningArmor extends HumanoidModel<LivingEntity> {
    public final boolean inner;
    public ModelDragonSteelLightningArmor(boolean inner) { this.inner = inner; }
    public void m_7695_(PoseStack pose, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) { TabulaModel.quad(pose, buffer, light, overlay, r, g, b, a); }
}
