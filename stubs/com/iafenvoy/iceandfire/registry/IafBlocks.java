// Stand-in for Ice and Fire's IafBlocks (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.registry;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;
public class IafBlocks {
    public static final Supplier<Block> GOLD_PILE = register("gold_pile");
    public static final Supplier<Block> CRACKLED_COBBLESTONE = register("crackled_cobblestone");
    public static final Supplier<Block> CRACKLED_GRAVEL = register("crackled_gravel");
    public static final Supplier<Block> CRACKLED_STONE = register("crackled_stone");
    public static final Supplier<Block> CRACKLED_GRASS = register("crackled_grass");
    public static final Supplier<Block> CRACKLED_DIRT = register("crackled_dirt");
    public static final Supplier<Block> CRACKLED_DIRT_PATH = register("crackled_dirt_path");
    public static final Supplier<Block> DRAGON_BONE_BLOCK = register("dragon_bone_block");
    public static final Supplier<Block> SAPPHIRE_ORE = register("sapphire_ore");
    private static Supplier<Block> register(String name) {
        // Plain default Blocks, unlike Ice and Fire's, which have their own classes and
        // properties, such as the gold pile.
        Block block = new Block(BlockBehaviour.Properties.m_284310_());
        ForgeRegistries.BLOCKS.register(new ResourceLocation("iceandfire", name), block);
        return () -> block;
    }
}
