// Stand-in for Minecraft's SwordItem (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties p) {
        super(tier, p);
        weapon(attackDamage, attackSpeed, "Weapon modifier", 1);
    }
}
