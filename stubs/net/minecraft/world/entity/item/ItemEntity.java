// Stand-in for Minecraft's ItemEntity (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.entity.*;

// A dropped stack; despawns after 6000 ticks.
public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.f_41583_;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) { this(EntityType.f_20461_, level); m_6034_(x, y, z); item = stack; }

    public ItemStack m_32055_() { return item; }
    public void m_8119_() { super.m_8119_(); if (f_19797_ >= 6000) m_146870_(); }

    protected void m_8097_() {}
    protected void m_7380_(CompoundTag tag) {}
    protected void m_7378_(CompoundTag tag) {}
}
