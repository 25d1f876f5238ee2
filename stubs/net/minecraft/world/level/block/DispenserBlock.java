// Stand-in for Minecraft's DispenserBlock (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.block;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
// The dispenser's inventory is not modelled (no block entity); f_52661_ maps items to their behaviours.
public class DispenserBlock extends BaseEntityBlock {
    public static final DirectionProperty f_52659_ = DirectionProperty.create("facing", Direction.values());
    public static final Map<Item, DispenseItemBehavior> f_52661_ = new HashMap<>();
    public DispenserBlock(Properties properties) { super(properties); m_49959_(m_49966_().m_61124_(f_52659_, Direction.NORTH)); }
    public static void m_52672_(ItemLike item, DispenseItemBehavior behavior) { f_52661_.put(item.m_5456_(), behavior); }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_52659_); }
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return null; }
}
