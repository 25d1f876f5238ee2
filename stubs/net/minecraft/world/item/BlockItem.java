// Stand-in for Minecraft's BlockItem (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.*;

public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Item.Properties p) {
        super(p);
        this.block = block;
        f_41373_.put(block, this);
    }
    public Block m_40614_() { return block; }
    // useOn as BlockItem.place: into the air beside the clicked face, where the block can stand.
    public InteractionResult m_6225_(UseOnContext c) {
        Level level = c.m_43725_();
        BlockPos pos = c.m_8083_().m_121945_(c.m_43719_());
        if (!level.m_8055_(pos).m_60795_() || !block.m_7898_(block.m_49966_(), level, pos)) return InteractionResult.FAIL;
        level.m_7731_(pos, block.m_49966_(), 11);
        if (!c.m_43723_().m_7500_()) c.m_43722_().m_41774_(1);
        return InteractionResult.SUCCESS;
    }
    public String m_5524_() { return id("block", ForgeRegistries.BLOCKS.getKey(block)); }
}
