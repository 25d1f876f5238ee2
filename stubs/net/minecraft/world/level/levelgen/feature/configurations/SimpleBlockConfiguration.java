// Stand-in for Minecraft's SimpleBlockConfiguration (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.levelgen.feature.configurations;
import com.mojang.serialization.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;
// to_place: a simple_state_provider, read as the named block's default state.
public record SimpleBlockConfiguration(BlockState toPlace) implements FeatureConfiguration {
    public static final Codec<SimpleBlockConfiguration> CODEC = Codec.of(j -> new SimpleBlockConfiguration(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(
            j.getAsJsonObject().getAsJsonObject("to_place").getAsJsonObject("state").get("Name").getAsString())).m_49966_()), c -> { throw new UnsupportedOperationException(); });
}
