// Stand-in for Minecraft's ClickType (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.inventory;

public enum ClickType { QUICK_MOVE }
