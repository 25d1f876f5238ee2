// Stand-in for Minecraft's Level (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.particles.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;
// A plain in-memory world: block states by position (air elsewhere), block entities with their tickers, entities.
public abstract class Level implements LevelAccessor {
    public static final int MIN_Y = -64;
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final Map<BlockPos, BlockEntityTicker<?>> tickers = new LinkedHashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final Map<BlockPos, Integer> outputSignals = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public RecipeManager recipeManager = new RecipeManager();
    private final DamageSources damageSources = new DamageSources();
    public record Particle(ParticleOptions type, double x, double y, double z, double xd, double yd, double zd) {}
    public record Sound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    protected Level(boolean clientSide) { f_46443_ = clientSide; }
    public boolean m_5776_() { return f_46443_; }
    public RecipeManager m_7465_() { return recipeManager; }
    public DamageSources m_269111_() { return damageSources; }
    /**
     * There is no build-height limit: any position reads as stored or as air, where vanilla gives
     * void air outside the limit.
     */
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
    // As LevelChunk.setBlockState + Level.markAndNotifyBlock: the old block's onRemove (server), the new block's
    // entity made or rebound, then (flag 1, server) neighbour updates and comparator output.
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
        Block block = state.m_60734_();
        // Unlike vanilla, the new state's onPlace is never called, and no shape, light or
        // heightmap updates follow.
        if (!f_46443_) old.m_60734_().m_6810_(old, this, pos, state, false);
        else if (old.m_60734_() != block && old.m_60734_() instanceof EntityBlock) m_46747_(pos);
        if (block instanceof EntityBlock eb) {
            BlockEntity be = m_7702_(pos);
            if (be == null) { be = eb.m_142194_(pos, state); if (be != null) m_151523_(be); }
            else { be.m_155250_(state); updateTicker(pos, be); }
        }
        if ((flags & 1) != 0 && !f_46443_) {
            // Neighbours are visited in Direction.values() order (down, up, north, south, west,
            // east), not in vanilla's west, east, down, up, north, south.
            for (Direction d : Direction.values()) {
                BlockPos n = pos.m_121945_(d);
                BlockState ns = m_8055_(n);
                ns.m_60734_().m_6861_(ns, this, n, old.m_60734_(), pos, false);
            }
            if (block.m_7278_(state)) m_46717_(pos, block);
        }
        return true;
    }
    public BlockEntity m_7702_(BlockPos pos) {
        BlockEntity be = blockEntities.get(pos);
        return be == null || be.m_58901_() ? null : be;
    }
    public void m_151523_(BlockEntity be) {
        BlockPos pos = be.m_58899_();
        if (!(m_8055_(pos).m_60734_() instanceof EntityBlock)) return;
        be.m_142339_(this);
        be.m_6339_();
        BlockEntity old = blockEntities.put(pos, be);
        if (old != null && old != be) old.m_7651_();
        updateTicker(pos, be);
    }
    public void m_46747_(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos);
        if (be != null) be.m_7651_();
        tickers.remove(pos);
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void updateTicker(BlockPos pos, BlockEntity be) {
        BlockState s = m_8055_(pos);
        BlockEntityTicker<?> t = s.m_60734_() instanceof EntityBlock eb ? eb.m_142354_(this, s, (BlockEntityType) be.m_58903_()) : null;
        if (t == null) tickers.remove(pos); else tickers.put(pos, t);
    }
    // What a comparator beside pos now reads.
    public void m_46717_(BlockPos pos, Block block) {
        BlockState s = m_8055_(pos);
        // Records the signal of pos itself, where vanilla instead notifies the comparators around
        // pos.
        if (s.m_60734_().m_7278_(s)) outputSignals.put(pos, s.m_60734_().m_6782_(s, this, pos)); else outputSignals.remove(pos);
    }
    // One game tick: every block entity ticker, then every entity.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        // Block entities tick before entities here, while a vanilla server level ticks entities
        // first.
        for (BlockPos pos : new ArrayList<>(tickers.keySet())) {
            BlockEntityTicker t = tickers.get(pos);
            BlockEntity be = m_7702_(pos);
            BlockState s = m_8055_(pos);
            if (t != null && be != null && be.m_58903_().m_155262_(s)) t.m_155252_(this, pos, s, be);
        }
        for (Entity e : new ArrayList<>(entities)) if (!e.m_213877_()) e.m_8119_();
        entities.removeIf(Entity::m_213877_);
    }
    public boolean m_7967_(Entity entity) {
        // Always true, even for an entity already added, where vanilla returns false when its UUID
        // is already present.
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities)
            if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e))) out.add(type.cast(e));
        return out;
    }
    // Walks the segment cell by cell (3D DDA) to the first block that stops the ray.
    public BlockHitResult m_45547_(ClipContext c) {
        Vec3 a = c.from(), b = c.to();
        double dx = b.f_82479_ - a.f_82479_, dy = b.f_82480_ - a.f_82480_, dz = b.f_82481_ - a.f_82481_, t = 0;
        int x = floor(a.f_82479_), y = floor(a.f_82480_), z = floor(a.f_82481_);
        double tx = next(a.f_82479_, x, dx), ty = next(a.f_82480_, y, dy), tz = next(a.f_82481_, z, dz);
        Direction face = nearest(-dx, -dy, -dz);
        while (t <= 1) {
            BlockPos p = new BlockPos(x, y, z);
            BlockState s = m_8055_(p);
            // A stopping block is hit as a full cube, where vanilla tests its collision or outline
            // shape, and fluids are never hit.
            if (!s.m_60795_() && (c.block() == ClipContext.Block.OUTLINE || s.m_60734_().hasCollision()))
                return new BlockHitResult(new Vec3(a.f_82479_ + dx * t, a.f_82480_ + dy * t, a.f_82481_ + dz * t), face, p, false);
            if (tx <= ty && tx <= tz) { t = tx; x += dx > 0 ? 1 : -1; tx += 1 / Math.abs(dx); face = dx > 0 ? Direction.WEST : Direction.EAST; }
            else if (ty <= tz) { t = ty; y += dy > 0 ? 1 : -1; ty += 1 / Math.abs(dy); face = dy > 0 ? Direction.DOWN : Direction.UP; }
            else { t = tz; z += dz > 0 ? 1 : -1; tz += 1 / Math.abs(dz); face = dz > 0 ? Direction.NORTH : Direction.SOUTH; }
        }
        return BlockHitResult.m_82426_(b, nearest(dx, dy, dz), new BlockPos(floor(b.f_82479_), floor(b.f_82480_), floor(b.f_82481_)));
    }
    private static int floor(double v) { return (int) Math.floor(v); }
    private static double next(double from, int cell, double d) { return d == 0 ? Double.POSITIVE_INFINITY : (d > 0 ? cell + 1 - from : from - cell) / Math.abs(d); }
    private static Direction nearest(double x, double y, double z) {
        double ax = Math.abs(x), ay = Math.abs(y), az = Math.abs(z);
        if (ax >= ay && ax >= az) return x >= 0 ? Direction.EAST : Direction.WEST;
        return ay >= az ? (y >= 0 ? Direction.UP : Direction.DOWN) : (z >= 0 ? Direction.SOUTH : Direction.NORTH);
    }
    // One above the highest block of the column the type counts; MIN_Y for an empty column.
    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        int top = MIN_Y;
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            if (p.m_123341_() == pos.m_123341_() && p.m_123343_() == pos.m_123343_() && p.m_123342_() >= top && type.counts(e.getValue())) top = p.m_123342_() + 1;
        }
        return new BlockPos(pos.m_123341_(), top, pos.m_123343_());
    }
    /**
     * Particles are kept on either side, while a vanilla server level ignores this call.
     */
    public void m_7106_(ParticleOptions type, double x, double y, double z, double xd, double yd, double zd) { particles.add(new Particle(type, x, y, z, xd, yd, zd)); }
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch));
    }
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new Sound(player, x, y, z, sound, source, volume, pitch)); }
}
