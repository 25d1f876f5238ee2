// Stand-in for Minecraft's DiggerItem (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.item;

public class DiggerItem extends TieredItem {
    protected final float speed;
    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, Item.Properties p) {
        super(tier, p);
        speed = tier.m_6624_();
        weapon(attackDamage, attackSpeed, "Tool modifier", 2);
    }
}
