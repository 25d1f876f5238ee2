// Stand-in for Minecraft's TooltipFlag (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = () -> false;
    boolean m_7050_();
}
