// Stand-in for Minecraft's BlockBehaviour (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.block.state;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.*;
import net.minecraft.world.level.block.*;
public abstract class BlockBehaviour {
    public final Properties properties;
    public BlockBehaviour(Properties properties) { this.properties = properties; }
    public boolean hasCollision() { return properties.hasCollision; }
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
    public boolean m_7898_(BlockState state, Level level, BlockPos pos) { return true; }
    // The base drops the block entity when the block at pos changes.
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) { if (this instanceof EntityBlock && newState.m_60734_() != this) level.m_46747_(pos); }
    public boolean m_7278_(BlockState state) { return false; }
    public int m_6782_(BlockState state, Level level, BlockPos pos) { return 0; }
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighbor, BlockPos neighborPos, boolean moved) {}
    public static class Properties {
        /**
         * Null until set, where Minecraft defaults to an empty map colour.
         */
        public MapColor mapColor;
        public float destroyTime, explosionResistance;
        public SoundType soundType = SoundType.f_56742_;
        public boolean hasCollision = true, dynamicShape, isAir;
        public ToIntFunction<BlockState> lightEmission = state -> 0;
        public static Properties m_284310_() { return new Properties(); }
        public Properties m_284180_(MapColor color) { mapColor = color; return this; }
        /**
         * Resistance is stored as given; Minecraft clamps a negative one to zero.
         */
        public Properties m_60913_(float destroy, float resistance) { destroyTime = destroy; explosionResistance = resistance; return this; }
        public Properties m_60918_(SoundType sound) { soundType = sound; return this; }
        public Properties m_60988_() { dynamicShape = true; return this; }
        public Properties m_60953_(ToIntFunction<BlockState> light) { lightEmission = light; return this; }
        /**
         * Minecraft's version also stops the block occluding, which this stub does not.
         */
        public Properties m_60910_() { hasCollision = false; return this; }
        public Properties m_60966_() { return m_60913_(0, 0); }
        public Properties air() { isAir = true; return this; }
    }
}
