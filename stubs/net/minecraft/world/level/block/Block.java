// Stand-in for Minecraft's Block (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.block;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
import net.minecraftforge.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultState;
    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        stateDefinition = builder.create(BlockState::new);
        defaultState = stateDefinition.m_61090_();
    }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
    protected final void m_49959_(BlockState state) { defaultState = state; }
    public StateDefinition<Block, BlockState> m_49965_() { return stateDefinition; }
    public final BlockState m_49966_() { return defaultState; }
    public Item m_5456_() { return Item.f_41373_.getOrDefault(this, Items.f_41852_); }
    // Forge IForgeBlock: null means the state's own reaction.
    public PushReaction getPistonPushReaction(BlockState state) { return null; }
    public String toString() { return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}"; }
}
