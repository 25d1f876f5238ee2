// Stand-in for Minecraft's MenuAccess (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuAccess<T extends AbstractContainerMenu> {
}
