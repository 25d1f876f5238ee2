/*
 * Spawns a dead poison dragon body at the surface as a world-generation feature, gated by two
 * config switches and a random chance. When it goes ahead, it creates the dragon entity, grows it
 * to a random age, marks its model dead with a death stage taken from that age, and adds it to the
 * world. Every path returns true, including the ones that spawn nothing.
 */
package com.fenvivo.poisondragons.world.feature;

import com.iafenvoy.iceandfire.entity.EntityDragonBase;
import com.fenvivo.poisondragons.config.PoisonDragonConfig;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class PoisonDragonSkeletonFeature extends Feature<NoneFeatureConfiguration> {
    private final EntityType<? extends EntityDragonBase> dragonType;

    public PoisonDragonSkeletonFeature(EntityType<? extends EntityDragonBase> dragonType, Codec<NoneFeatureConfiguration> codec) {
        super(codec);
        this.dragonType = dragonType;
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        if (!PoisonDragonConfig.ENABLE_POISON_DRAGONS.get() || !PoisonDragonConfig.GENERATE_POISON_DRAGON_SKELETONS.get()) {
            return true;
        }
        RandomSource random = context.m_225041_();
        int chance = PoisonDragonConfig.POISON_DRAGON_SKELETON_CHANCE.get();
        // A chance of 0 or less turns skeletons off before the random draw runs; otherwise the
        // draw bounded by chance must come up 0 to go on.
        if (chance <= 0 || random.m_188503_(chance) != 0) {
            return true;
        }
        WorldGenLevel world = context.m_159774_();
        BlockPos pos = world.m_5452_(Heightmap.Types.WORLD_SURFACE_WG, context.m_159777_().m_7918_(8, 0, 8));
        EntityDragonBase dragon = this.dragonType.m_20615_(world.m_6018_());
        if (dragon == null) {
            return true;
        }
        // Adding 0.5 to x and z centres the body on the block, and adding 1 to y stands it above
        // the surface position.
        dragon.m_6034_(pos.m_123341_() + 0.5F, pos.m_123342_() + 1, pos.m_123343_() + 0.5F);
        int age = 10 + random.m_188503_(100);
        dragon.growDragon(age);
        dragon.modelDeadProgress = 20.0F;
        dragon.setModelDead(true);
        // Integer division: an age of 57 gives 57 / 5 = 11, then 11 / 2 = 5 as the death stage.
        dragon.setDeathStage(age / 5 / 2);
        dragon.m_146922_(random.m_188503_(360));
        world.m_7967_(dragon);
        return true;
    }
}
