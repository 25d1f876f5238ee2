/*
 * Skull entity that takes all behaviour from the Ice and Fire skull and only chooses which item it
 * stands for.
 */
package com.fenvivo.poisondragons.entity;

import com.iafenvoy.iceandfire.entity.EntityDragonSkull;
import com.fenvivo.poisondragons.registry.PDItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class PoisonDragonSkullEntity extends EntityDragonSkull {

    public PoisonDragonSkullEntity(EntityType<? extends PoisonDragonSkullEntity> type, Level world) {
        super(type, world);
    }

    /**
     * Always returns the poison dragon skull item from the mod's item registry.
     */
    public Item getDragonSkullItem() {
        return PDItems.POISON_DRAGON_SKULL.get();
    }
}
