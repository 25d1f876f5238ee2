// Stand-in for Minecraft's Player (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.tags.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

// A player: an inventory, game-mode abilities (creative, spectator) and the menu it has open (null: none).
public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    public boolean creative, spectator;
    public AbstractContainerMenu f_36096_;
    private int containerCounter;

    public Player(Level level) { super(EntityType.f_20532_, level); }

    public static AttributeSupplier.Builder m_36340_() { return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_); }

    public Inventory m_150109_() { return inventory; }
    public boolean m_7500_() { return creative; }
    public boolean m_5833_() { return spectator; }
    public boolean m_6673_(DamageSource source) { return super.m_6673_(source) || (creative || spectator) && !source.m_269533_(DamageTypeTags.f_268738_); }
    public boolean m_6094_() { return !spectator && super.m_6094_(); }

    private int slot(EquipmentSlot s) { return s == EquipmentSlot.MAINHAND ? inventory.f_35977_ : s == EquipmentSlot.OFFHAND ? 40 : 36 + s.m_20749_(); }
    public ItemStack m_6844_(EquipmentSlot s) { return inventory.m_8020_(slot(s)); }
    public void m_8061_(EquipmentSlot s, ItemStack stack) { inventory.m_6836_(slot(s), stack); }
    public Iterable<ItemStack> m_6168_() { return List.of(inventory.m_8020_(36), inventory.m_8020_(37), inventory.m_8020_(38), inventory.m_8020_(39)); }
    public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }

    // openMenu as the server does it: the provider builds the menu under the next container id.
    public OptionalInt m_5893_(MenuProvider provider) {
        AbstractContainerMenu menu = provider == null ? null : provider.m_7208_(containerCounter = containerCounter % 100 + 1, inventory, this);
        if (menu == null) return OptionalInt.empty();
        f_36096_ = menu;
        return OptionalInt.of(containerCounter);
    }
    // Server tick: an open menu sends its changed data, and closes once it is no longer valid.
    public void m_8119_() {
        super.m_8119_();
        if (f_36096_ == null || m_9236_().f_46443_) return;
        f_36096_.m_38946_();
        if (!f_36096_.m_6875_(this)) f_36096_ = null;
    }

    // Melee: the damage attribute (with the held item's modifiers) as a player attack; a hit runs the item's hurtEnemy.
    public void m_5706_(Entity target) {
        m_21319_();
        if (target.m_6469_(m_9236_().m_269111_().m_269075_(this), (float) m_21133_(Attributes.f_22281_)) && target instanceof LivingEntity l) m_21205_().m_41640_(l, this);
    }
}
