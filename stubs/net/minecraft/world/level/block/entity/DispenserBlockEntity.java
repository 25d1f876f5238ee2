// Stand-in for Minecraft's DispenserBlockEntity (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.block.entity;
import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.core.*;
// The dispenser's nine slots.
public class DispenserBlockEntity extends BlockEntity {
    public static final BlockEntityType<DispenserBlockEntity> TYPE = new BlockEntityType<>(DispenserBlockEntity::new, Set.of(Blocks.f_50061_));
    public final NonNullList<ItemStack> items = NonNullList.m_122780_(9, ItemStack.f_41583_);
    public DispenserBlockEntity(BlockPos pos, BlockState state) { super(TYPE, pos, state); }
}
