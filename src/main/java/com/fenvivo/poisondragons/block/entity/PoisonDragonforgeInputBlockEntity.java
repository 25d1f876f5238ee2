/*
 * Each tick, the input block finds a neighbouring dragonforge core, sets its ACTIVE property to
 * whether that core is assembled and can smelt, and, while active, makes nearby dragons aim their
 * breath at it. The core's position is cached in corePos after a scan of the six neighbours and is
 * reused while a forge block entity still stands there; resetCore clears the cache so the next
 * lookup scans again. Luring searches a box 50 blocks out on each axis and checks line of sight
 * from each dragon's head.
 */
package com.fenvivo.poisondragons.block.entity;

import com.fenvivo.poisondragons.block.PoisonDragonforgeInputBlock;
import com.fenvivo.poisondragons.entity.PoisonDragonEntity;
import com.fenvivo.poisondragons.registry.PDBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class PoisonDragonforgeInputBlockEntity extends BlockEntity {
    private static final int LURE_DISTANCE = 50;
    private BlockPos corePos;

    public PoisonDragonforgeInputBlockEntity(BlockPos pos, BlockState state) {
        super(PDBlockEntities.POISON_DRAGONFORGE_INPUT.get(), pos, state);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, PoisonDragonforgeInputBlockEntity input) {
        PoisonDragonforgeBlockEntity forge = input.getConnectedCore();
        boolean active = forge != null && forge.assembled() && forge.canSmelt();
        // The state is written only when ACTIVE differs from the computed value, so an unchanged
        // forge causes no block update each tick; flag 3 is the usual update-and-sync flag.
        if (state.m_61143_(PoisonDragonforgeInputBlock.ACTIVE) != active) level.m_7731_(pos, state.m_61124_(PoisonDragonforgeInputBlock.ACTIVE, active), 3);
        if (active) input.lureDragons();
    }

    public void resetCore() { corePos = null; }

    public PoisonDragonforgeBlockEntity getConnectedCore() {
        if (this.f_58857_ == null) return null;
        // The cached position counts only while a forge block entity is still there; otherwise the
        // code falls through to a fresh scan.
        if (corePos != null && this.f_58857_.m_7702_(corePos) instanceof PoisonDragonforgeBlockEntity forge) return forge;
        // Neighbours are tried in Direction.values() order, and the first forge found wins and is
        // cached.
        for (Direction direction : Direction.values()) {
            if (this.f_58857_.m_7702_(this.f_58858_.m_121945_(direction)) instanceof PoisonDragonforgeBlockEntity foundForge) {
                corePos = foundForge.m_58899_();
                return foundForge;
            }
        }
        // A null result makes tick and isAssembled treat the input as inactive.
        return null;
    }

    public boolean isAssembled() {
        PoisonDragonforgeBlockEntity forge = this.getConnectedCore();
        return forge != null && forge.assembled() && forge.canSmelt();
    }

    private void lureDragons() {
        Vec3 targetPosition = Vec3.m_82512_(this.f_58858_);
        // The box runs from the block's coordinates minus 50 to plus 50 on each axis, so it is 100
        // blocks wide.
        AABB searchArea = new AABB(this.f_58858_.m_123341_() - LURE_DISTANCE, this.f_58858_.m_123342_() - LURE_DISTANCE, this.f_58858_.m_123343_() - LURE_DISTANCE, this.f_58858_.m_123341_() + LURE_DISTANCE, this.f_58858_.m_123342_() + LURE_DISTANCE, this.f_58858_.m_123343_() + LURE_DISTANCE);
        boolean dragonSelected = false;

        // Only the first chained or tamed dragon that can see this input is lured; others aiming here are released.
        for (PoisonDragonEntity dragon : this.f_58857_.m_45976_(PoisonDragonEntity.class, searchArea)) {
            if (!dragonSelected && (dragon.isChained() || dragon.m_21824_()) && this.canSeeInput(dragon, targetPosition)) {
                dragon.setPoisonForgeBurningTarget(this.f_58858_);
                dragonSelected = true;
            }
            else if (this.f_58858_.equals(dragon.getPoisonForgeBurningTarget())) {
                dragon.setPoisonForgeBurningTarget(null);
                dragon.setBreathingFire(false);
            }
        }
    }

    private boolean canSeeInput(PoisonDragonEntity dragon, Vec3 target) {
        HitResult rayTrace = this.f_58857_.m_45547_(new ClipContext(dragon.getHeadPosition(), target, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, dragon));
        // The ray stops at the first solid block, so the hit point lies within reach only when the
        // path is clear and the input is close; for a dragon of width 4, the hit must be under 14
        // blocks from the head.
        return dragon.getHeadPosition().m_82554_(rayTrace.m_82450_()) < 10.0F + dragon.m_20205_();
    }
}
