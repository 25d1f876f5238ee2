// Stand-in for Ice and Fire's IafBlockTags (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.registry.tag;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;
public class IafBlockTags {
    public static final TagKey<Block> LIGHTNING_DRAGON_CAVE_ORES = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("iceandfire", "lightning_dragon_cave_ores"));
    // Blocks of each tag, as Ice and Fire's tag data gives them.
    public static final Map<TagKey<Block>, List<Block>> MEMBERS = new HashMap<>(Map.of(LIGHTNING_DRAGON_CAVE_ORES, List.of(com.iafenvoy.iceandfire.registry.IafBlocks.SAPPHIRE_ORE.get())));
}
