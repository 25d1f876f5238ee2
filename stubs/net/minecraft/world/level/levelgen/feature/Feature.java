// Stand-in for Minecraft's Feature (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.levelgen.feature;
import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
public abstract class Feature<FC extends FeatureConfiguration> {
    public final Codec<FC> codec;
    public Feature(Codec<FC> codec) { this.codec = codec; }
    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
