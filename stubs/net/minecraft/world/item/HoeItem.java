// Stand-in for Minecraft's HoeItem (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.item;

public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties p) {
        super(attackDamage, attackSpeed, tier, p);
    }
}
