// Stand-in for Ice and Fire's IafEntityTags (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.registry.tag;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
public class IafEntityTags {
    public static final TagKey<EntityType<?>> LIGHTNING_DRAGON_TARGETS = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("iceandfire", "lightning_dragon_targets"));
    // Entity types of each tag (filled by whoever loads entity type tags).
    public static final Map<TagKey<EntityType<?>>, Set<EntityType<?>>> MEMBERS = new HashMap<>();
}
