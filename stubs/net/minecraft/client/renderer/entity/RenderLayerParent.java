// Stand-in for Minecraft's RenderLayerParent (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
    M m_7200_();
    ResourceLocation m_5478_(T entity);
}
