// Stand-in for Minecraft's BlockItem (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Item.Properties p) {
        super(p);
        this.block = block;
        f_41373_.put(block, this);
    }
    public Block m_40614_() { return block; }
    public String m_5524_() { return id("block", ForgeRegistries.BLOCKS.getKey(block)); }
}
