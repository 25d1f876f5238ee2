// Stand-in for Ice and Fire's ItemDragonArmor (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.item.armor;
import com.iafenvoy.iceandfire.data.*;
import net.minecraft.world.item.Item;
public class ItemDragonArmor extends Item {
    public final DragonArmorMaterial type;
    public final DragonArmorPart part;
    public ItemDragonArmor(DragonArmorMaterial type, DragonArmorPart part) { super(new Item.Properties().m_41487_(1)); this.type = type; this.part = part; }
}
