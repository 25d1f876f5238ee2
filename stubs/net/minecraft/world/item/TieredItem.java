// Stand-in for Minecraft's TieredItem (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.item;

import com.google.common.collect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

// Sword and digger share the main-hand modifiers and the per-hit wear here (vanilla repeats them in each).
public class TieredItem extends Item {
    private final Tier tier;
    private int hitWear;
    private Multimap<Attribute, AttributeModifier> mainHand = ImmutableMultimap.of();
    public TieredItem(Tier tier, Item.Properties p) {
        super(p.m_41499_(tier.m_6609_()));
        this.tier = tier;
    }
    protected void weapon(float damage, float speed, String name, int wear) {
        hitWear = wear;
        mainHand = ImmutableMultimap.of(Attributes.f_22281_, new AttributeModifier(f_41374_, name, damage + tier.m_6631_(), AttributeModifier.Operation.ADDITION),
                Attributes.f_22283_, new AttributeModifier(f_41375_, name, speed, AttributeModifier.Operation.ADDITION));
    }
    public boolean m_6832_(ItemStack stack, ItemStack repair) { return tier.m_6282_().test(repair); }
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? mainHand : super.m_7167_(slot); }
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (hitWear == 0) return false;
        stack.m_41622_(hitWear, attacker, e -> {});
        return true;
    }
}
