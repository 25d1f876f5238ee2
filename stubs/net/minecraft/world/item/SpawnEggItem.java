// Stand-in for Minecraft's SpawnEggItem (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;

public class SpawnEggItem extends Item {
    private final EntityType<?> defaultType;
    public final int backgroundColor, highlightColor;
    public SpawnEggItem(EntityType<? extends Mob> type, int background, int highlight, Item.Properties p) {
        super(p);
        defaultType = type;
        backgroundColor = background;
        highlightColor = highlight;
    }
    public EntityType<?> m_43228_(CompoundTag tag) { return defaultType; }
}
