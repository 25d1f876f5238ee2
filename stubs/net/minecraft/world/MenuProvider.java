// Stand-in for Minecraft's MenuProvider (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
public interface MenuProvider {
    AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player);
}
