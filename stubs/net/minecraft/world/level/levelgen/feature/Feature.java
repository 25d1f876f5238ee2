// Stand-in for Minecraft's Feature (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.levelgen.feature;
import com.mojang.serialization.*;
import net.minecraft.resources.*;
import net.minecraftforge.registries.*;
import net.minecraft.world.level.levelgen.feature.configurations.*;
public abstract class Feature<FC extends FeatureConfiguration> {
    // tries at random offsets within the spreads, each placing the inner feature; true when any placed.
    public static final Feature<RandomPatchConfiguration> RANDOM_PATCH = register("random_patch", new Feature<>(RandomPatchConfiguration.CODEC) {
        public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> c) {
            var p = c.m_159778_();
            var r = c.m_225041_();
            int xz = p.xzSpread() + 1, y = p.ySpread() + 1;
            boolean placed = false;
            for (int i = 0; i < p.tries(); i++) placed |= p.feature().m_203334_().place(c.m_159774_(), r, c.m_159777_().m_7918_(r.m_188503_(xz) - r.m_188503_(xz), r.m_188503_(y) - r.m_188503_(y), r.m_188503_(xz) - r.m_188503_(xz)));
            return placed;
        }
    });
    // The state, where it can survive.
    public static final Feature<SimpleBlockConfiguration> SIMPLE_BLOCK = register("simple_block", new Feature<>(SimpleBlockConfiguration.CODEC) {
        // A double-tall plant gets one block here, where Minecraft places both halves if the space
        // above is empty.
        public boolean m_142674_(FeaturePlaceContext<SimpleBlockConfiguration> c) {
            var s = c.m_159778_().toPlace();
            return s.m_60734_().m_7898_(s, c.m_159774_().m_6018_(), c.m_159777_()) && c.m_159774_().m_7731_(c.m_159777_(), s, 2);
        }
    });
    private static <F extends Feature<?>> F register(String name, F feature) { ForgeRegistries.FEATURES.register(new ResourceLocation(name), feature); return feature; }
    public final Codec<FC> codec;
    public Feature(Codec<FC> codec) { this.codec = codec; }
    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
