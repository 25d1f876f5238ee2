// Stand-in for Minecraft's FlowerBlock (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.block;
import java.util.function.Supplier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.block.state.BlockBehaviour;
public class FlowerBlock extends Block {
    public final Supplier<MobEffect> suspiciousStewEffect;
    public final int effectDuration;
    public FlowerBlock(Supplier<MobEffect> effect, int effectDuration, BlockBehaviour.Properties properties) {
        super(properties);
        this.suspiciousStewEffect = effect;
        this.effectDuration = effectDuration;
    }
}
