// Stand-in for Minecraft's AxeItem (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties p) {
        super(attackDamage, attackSpeed, tier, p);
    }
}
