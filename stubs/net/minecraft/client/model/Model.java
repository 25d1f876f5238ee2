// Stand-in for Minecraft's Model (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import java.util.function.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;

public abstract class Model {
    protected final Function<ResourceLocation, RenderType> f_103107_;
    public Model(Function<ResourceLocation, RenderType> renderType) { this.f_103107_ = renderType; }
    public final RenderType m_103119_(ResourceLocation texture) { return f_103107_.apply(texture); }
    public abstract void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float r, float g, float b, float a);
}
