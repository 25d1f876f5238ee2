// Stand-in for Ice and Fire's ItemDragonHorn (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.item;
import net.minecraft.world.item.Item;
public class ItemDragonHorn extends Item {
    public ItemDragonHorn() { super(new Item.Properties().m_41487_(1)); }
}
