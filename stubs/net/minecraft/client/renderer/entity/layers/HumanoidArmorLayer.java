// Stand-in for Minecraft's HumanoidArmorLayer (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;
import net.minecraftforge.client.extensions.common.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

// Each worn piece with Forge's model and texture, else the inner (legs) or outer model and the vanilla path.
public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
    private final A inner, outer;
    public HumanoidArmorLayer(RenderLayerParent<T, M> parent, A inner, A outer) { super(parent); this.inner = inner; this.outer = outer; }
    public void m_6494_(PoseStack pose, MultiBufferSource buffer, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.HEAD}) {
            ItemStack stack = entity.m_6844_(slot);
            if (!(stack.m_41720_() instanceof ArmorItem armor) || armor.type.m_266308_() != slot) continue;
            boolean legs = slot == EquipmentSlot.LEGS;
            ResourceLocation name = new ResourceLocation(armor.material.m_6082_());
            String texture = armor.getArmorTexture(stack, entity, slot, null);
            if (texture == null) texture = name.m_135827_() + ":textures/models/armor/" + name.m_135815_() + "_layer_" + (legs ? 2 : 1) + ".png";
            // Unlike Minecraft, the armour model gets no pose copied from the parent model and no
            // part visibility set, and dye colour, trims and glint are not drawn.
            IClientItemExtensions.of(stack).getHumanoidArmorModel(entity, stack, slot, legs ? inner : outer)
                    .m_7695_(pose, buffer.m_6299_(RenderType.m_110431_(new ResourceLocation(texture))), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        }
    }
}
