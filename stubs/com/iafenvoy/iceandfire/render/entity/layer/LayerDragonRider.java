// Stand-in for Ice and Fire's LayerDragonRider (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.render.entity.layer;
import com.iafenvoy.iceandfire.entity.*;
import com.iafenvoy.uranus.client.model.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.world.entity.*;
import java.util.*;
// No entity render dispatcher here: the riders drawn each frame are kept in order.
public class LayerDragonRider extends RenderLayer<EntityDragonBase, TabulaModel<EntityDragonBase>> {
    public final List<Entity> rendered = new ArrayList<>();
    public LayerDragonRider(RenderLayerParent<EntityDragonBase, TabulaModel<EntityDragonBase>> renderer, boolean flag) { super(renderer); }
    public void m_6494_(PoseStack pose, MultiBufferSource buffer, int light, EntityDragonBase dragon, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        rendered.addAll(dragon.m_20197_());
    }
}
