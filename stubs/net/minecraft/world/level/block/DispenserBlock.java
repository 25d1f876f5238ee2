// Stand-in for Minecraft's DispenserBlock (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.block;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.dispenser.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
// The dispenser's slots are in its DispenserBlockEntity; f_52661_ maps items to their behaviours.
public class DispenserBlock extends BaseEntityBlock {
    public static final DirectionProperty f_52659_ = DirectionProperty.create("facing", Direction.values());
    public static final Map<Item, DispenseItemBehavior> f_52661_ = new HashMap<>();
    public DispenserBlock(Properties properties) { super(properties); m_49959_(m_49966_().m_61124_(f_52659_, Direction.NORTH)); }
    public static void m_52672_(ItemLike item, DispenseItemBehavior behavior) { f_52661_.put(item.m_5456_(), behavior); }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_52659_); }
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new DispenserBlockEntity(pos, state); }
    // The tick a redstone pulse schedules (dispenseFrom): a random filled slot's stack goes through its item's behaviour.
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!(level.m_7702_(pos) instanceof DispenserBlockEntity be)) return;
        int slot = -1, n = 1;
        for (int i = 0; i < 9; i++) if (!be.items.get(i).m_41619_() && random.m_188503_(n++) == 0) slot = i;
        DispenseItemBehavior b = slot < 0 ? null : f_52661_.get(be.items.get(slot).m_41720_());
        if (b != null) be.items.set(slot, b.m_6115_(new BlockSourceImpl(level, pos), be.items.get(slot)));
    }
}
