// Stand-in for Ice and Fire's EntityLightningDragon (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.entity;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public abstract class EntityLightningDragon extends EntityDragonBase {
    public EntityLightningDragon(EntityType<? extends EntityLightningDragon> type, Level level) { super(type, level); }
}
