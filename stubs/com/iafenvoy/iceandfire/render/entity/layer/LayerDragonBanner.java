// Stand-in for Ice and Fire's LayerDragonBanner (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.render.entity.layer;
import com.iafenvoy.iceandfire.entity.*;
import com.iafenvoy.uranus.client.model.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import java.util.*;
// The banner a dragon carries in its off hand; no item renderer here, so each frame's drawn banner is kept.
public class LayerDragonBanner extends RenderLayer<EntityDragonBase, TabulaModel<EntityDragonBase>> {
    public final List<ItemStack> rendered = new ArrayList<>();
    public LayerDragonBanner(RenderLayerParent<EntityDragonBase, TabulaModel<EntityDragonBase>> renderer) { super(renderer); }
    public void m_6494_(PoseStack pose, MultiBufferSource buffer, int light, EntityDragonBase dragon, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        ItemStack banner = dragon.m_6844_(EquipmentSlot.OFFHAND);
        if (!banner.m_41619_()) rendered.add(banner);
    }
}
