// Stand-in for Minecraft's Blocks (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.block;
import net.minecraft.resources.*;
import net.minecraftforge.registries.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().m_60910_().air()));
    public static final Block f_50069_ = register("stone", new Block(Properties.m_284310_().m_60913_(1.5F, 6.0F)));
    /**
     * This is a plain Block here, while vanilla's grass_block is a GrassBlock, and gravel,
     * dirt_path and pointed_dripstone also have their own block classes.
     */
    public static final Block f_50440_ = register("grass_block", new Block(Properties.m_284310_().m_60913_(0.6F, 0.6F)));
    public static final Block f_50493_ = register("dirt", new Block(Properties.m_284310_().m_60913_(0.5F, 0.5F)));
    public static final Block f_50652_ = register("cobblestone", new Block(Properties.m_284310_().m_60913_(2.0F, 6.0F)));
    public static final Block f_49994_ = register("gravel", new Block(Properties.m_284310_().m_60913_(0.6F, 0.6F)));
    public static final Block f_50061_ = register("dispenser", new DispenserBlock(Properties.m_284310_().m_60913_(3.5F, 3.5F)));
    public static final Block f_152481_ = register("dirt_path", new Block(Properties.m_284310_().m_60913_(0.65F, 0.65F)));
    public static final Block f_152588_ = register("pointed_dripstone", new Block(Properties.m_284310_().m_60913_(1.5F, 3.0F)));
    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
        return block;
    }
}
