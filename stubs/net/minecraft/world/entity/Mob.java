// Stand-in for Minecraft's Mob (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector(); // goalSelector, targetSelector
    protected LookControl f_21365_ = new LookControl(this);
    public int f_21363_; // ambientSoundTime
    private LivingEntity target;
    private final Map<BlockPathTypes, Float> malus = new HashMap<>();
    private final ItemStack[] hands = new ItemStack[2], armor = new ItemStack[4];

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        Arrays.fill(hands, ItemStack.f_41583_);
        Arrays.fill(armor, ItemStack.f_41583_);
        if (!level.f_46443_) m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() { return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D); }

    // The block below must be solid, unless a spawner places the mob.
    public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        BlockState below = level.m_8055_(pos.m_7495_());
        // Minecraft asks the block below for its own spawn rule instead of this air and collision
        // test.
        return reason == MobSpawnType.SPAWNER || !below.m_60795_() && below.m_60734_().hasCollision();
    }

    protected void m_8099_() {}
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) { return data; }
    public void m_21441_(BlockPathTypes type, float malus) { this.malus.put(type, malus); }
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public LookControl m_21563_() { return f_21365_; }
    /**
     * This is plain attribute damage; Minecraft adds the enchantment bonus, knockback and fire
     * aspect.
     */
    public boolean m_7327_(Entity target) { return target.m_6469_(m_9236_().m_269111_().m_269333_(this), (float) m_21133_(Attributes.f_22281_)); }
    public void m_21391_(Entity e, float maxYaw, float maxPitch) {
        double dx = e.m_20185_() - m_20185_(), dz = e.m_20189_() - m_20189_(), dy = e.m_20186_() + e.m_20192_() - m_20186_() - m_20192_();
        m_146926_(LookControl.rotateTowards(m_146909_(), (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))), maxPitch));
        m_146922_(LookControl.rotateTowards(m_146908_(), (float) Math.toDegrees(Math.atan2(dz, dx)) - 90, maxYaw));
    }

    /**
     * Minecraft handles leads, name tags and spawn eggs before it reaches m_6071_; this stub skips
     * them.
     */
    public InteractionResult m_6096_(Player player, InteractionHand hand) { return m_6084_() ? m_6071_(player, hand) : InteractionResult.PASS; }
    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    protected SoundEvent m_7515_() { return null; }
    // baseTick: the ambient sound when the random timer fires.
    public void m_6075_() {
        super.m_6075_();
        if (m_6084_() && f_19796_.m_188503_(1000) < f_21363_++) {
            f_21363_ = -80;
            SoundEvent s = m_7515_();
            if (s != null) m_5496_(s, m_6121_(), m_6100_());
        }
    }
    /**
     * Minecraft also ticks sensing, navigation and the move and jump controls here.
     */
    protected void m_6140_() { f_21346_.m_25373_(); f_21345_.m_25373_(); f_21365_.m_8128_(); }

    public Iterable<ItemStack> m_6168_() { return Arrays.asList(armor); }
    public ItemStack m_6844_(EquipmentSlot slot) { return (slot.m_20743_() == EquipmentSlot.Type.HAND ? hands : armor)[slot.m_20749_()]; }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { (slot.m_20743_() == EquipmentSlot.Type.HAND ? hands : armor)[slot.m_20749_()] = stack; }
    /**
     * Always right in this stub; Minecraft's Mob returns left when the mob is left-handed.
     */
    public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }
}
