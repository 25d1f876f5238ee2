// Stand-in for Minecraft's PickaxeItem (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties p) {
        super(attackDamage, attackSpeed, tier, p);
    }
}
