// Stand-in for Minecraft's SpawnEggItem (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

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
    // useOn (server): the egg's type is made on the face clicked, finalised as a spawn-egg spawn, added; one egg is used.
    public InteractionResult m_6225_(UseOnContext c) {
        Level level = c.m_43725_();
        if (level.f_46443_) return InteractionResult.SUCCESS;
        BlockPos pos = c.m_8083_().m_121945_(c.m_43719_());
        Entity e = m_43228_(c.m_43722_().m_41783_()).m_20615_(level);
        if (e == null) return InteractionResult.PASS;
        e.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360, 0);
        if (e instanceof Mob mob) mob.m_6518_((ServerLevelAccessor) level, new DifficultyInstance(), MobSpawnType.SPAWN_EGG, null, c.m_43722_().m_41783_());
        level.m_7967_(e);
        c.m_43722_().m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
