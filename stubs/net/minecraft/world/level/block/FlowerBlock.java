// Stand-in for Minecraft's FlowerBlock (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.block;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public class FlowerBlock extends Block {
    public final Supplier<MobEffect> suspiciousStewEffect;
    public final int effectDuration;
    public FlowerBlock(Supplier<MobEffect> effect, int effectDuration, BlockBehaviour.Properties properties) {
        super(properties);
        this.suspiciousStewEffect = effect;
        this.effectDuration = effectDuration;
    }
    // BushBlock: on grass or dirt.
    public boolean m_7898_(BlockState state, Level level, BlockPos pos) {
        BlockState below = level.m_8055_(pos.m_7495_());
        return below.m_60713_(Blocks.f_50440_) || below.m_60713_(Blocks.f_50493_);
    }
}
