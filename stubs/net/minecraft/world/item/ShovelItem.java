// Stand-in for Minecraft's ShovelItem (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.item;

public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties p) {
        super(attackDamage, attackSpeed, tier, p);
    }
}
