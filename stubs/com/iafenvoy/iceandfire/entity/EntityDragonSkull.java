// Stand-in for Ice and Fire's EntityDragonSkull (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.entity;
import java.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
public abstract class EntityDragonSkull extends LivingEntity {
    public EntityDragonSkull(EntityType<? extends EntityDragonSkull> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder bakeAttributes() { return LivingEntity.m_21183_().m_22268_(Attributes.f_22276_, 10); }
    public abstract Item getDragonSkullItem();
    // Any hit knocks the skull off as its item.
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source) || m_9236_().f_46443_) return false;
        m_5552_(new ItemStack(getDragonSkullItem()), 0);
        m_146870_();
        return true;
    }
    public Iterable<ItemStack> m_6168_() { return List.of(); }
    public ItemStack m_6844_(EquipmentSlot slot) { return ItemStack.f_41583_; }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {}
    public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }
}
