// Stand-in for Ice and Fire's DragonUtils (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.entity.util.dragon;
import com.iafenvoy.iceandfire.registry.tag.*;
import java.util.*;
import net.minecraft.tags.*;
import net.minecraftforge.registries.*;
import net.minecraft.world.entity.*;
public class DragonUtils {
    public static boolean isDragonTargetable(Entity entity, TagKey<EntityType<?>> tag) { return IafEntityTags.MEMBERS.getOrDefault(tag, Set.of()).contains(entity.m_6095_()); }
    public static boolean isVillager(Entity entity) { return "minecraft:villager".equals(String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()))); }
}
