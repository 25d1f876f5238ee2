// Stand-in for Minecraft's DispenseItemBehavior (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.core.dispenser;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
public interface DispenseItemBehavior {
    ItemStack m_6115_(BlockSource source, ItemStack stack);
}
