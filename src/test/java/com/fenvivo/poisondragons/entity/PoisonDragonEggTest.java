/*
 * Tests poison dragon eggs on a server level: placing them from the item, dispensing, starting the
 * hatch with a poison splash or effect, ageing each tick, hatching into the owner's dragon,
 * breaking and saving. The egg helper creates, positions and adds an egg so level queries and
 * ticks see it, and potion builds thrown potions carrying custom effects. Each test gets a new
 * ServerLevel, since JUnit makes a new instance per test method, but the hatch config is static
 * and one test changes and restores it.
 */
package com.fenvivo.poisondragons.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.fenvivo.poisondragons.Boot;
import com.fenvivo.poisondragons.config.PoisonDragonConfig;
import com.fenvivo.poisondragons.registry.*;
import com.iafenvoy.iceandfire.registry.IafSounds;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import org.junit.jupiter.api.*;

class PoisonDragonEggTest {
    /**
     * Large enough to hold every position used here, so queries over it find all entities.
     */
    static final AABB ALL = new AABB(-99, -99, -99, 99, 99, 99);
    final ServerLevel level = new ServerLevel();

    @BeforeAll static void boot() { assertNotNull(Boot.LOADER.mod); }

    static PoisonDragonEggEntity egg(Level l, double x, double y, double z) {
        PoisonDragonEggEntity e = PDEntities.POISON_DRAGON_EGG.get().m_20615_(l);
        e.m_6034_(x, y, z);
        l.m_7967_(e);
        return e;
    }

    static List<Double> at(Entity e) { return List.of(e.m_20185_(), e.m_20186_(), e.m_20189_()); }

    /**
     * Each effect lasts 900 ticks at amplifier 0; the potion sits at (0, 64, 0) and is not added
     * to the level.
     */
    ThrownPotion potion(MobEffect... effects) {
        ThrownPotion p = new ThrownPotion(EntityType.f_20486_, level);
        p.m_37446_(PotionUtils.setCustomEffects(new ItemStack(Items.f_42736_), Arrays.stream(effects).map(e -> new MobEffectInstance(e, 900, 0)).toList()));
        p.m_6034_(0, 64, 0);
        return p;
    }

    @Test
    void placingAnEggPutsItBesideTheClickedFaceOnTheServerOnly() {
        Player player = new Player(level), clientPlayer = new Player(new ClientLevel());
        ItemStack stack = new ItemStack(PDItems.POISON_DRAGON_EGG_PURPLE.get()).m_41714_(Component.m_237113_("Venom")), green = new ItemStack(PDItems.POISON_DRAGON_EGG_GREEN.get());
        player.m_150109_().m_6836_(0, stack);
        clientPlayer.m_150109_().m_6836_(0, green);
        BlockPos on = new BlockPos(10, 63, -3);
        // The click lands on the top face of block (10, 63, -3), so the egg goes to the centre of
        // the block above it: (10.5, 64, -2.5).
        BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(on), Direction.UP, on, false);
        stack.m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
        green.m_41661_(new UseOnContext(clientPlayer, InteractionHand.MAIN_HAND, hit));
        PoisonDragonEggEntity egg = level.m_45976_(PoisonDragonEggEntity.class, ALL).get(0);
        assertEquals(List.of(10.5, 64.0, -2.5), at(egg));
        // Purple eggs get variant 2; the placer becomes owner and the stack's name carries over.
        assertEquals(List.of(2, player.m_20148_(), "Venom"), List.of(egg.getVariant(), egg.getOwnerId(), egg.m_7770_().getString()));
        assertTrue(stack.m_41619_() && green.m_41619_());
        // The client-side stack is used up too, yet no egg appears in the client level.
        assertTrue(clientPlayer.m_9236_().m_45976_(PoisonDragonEggEntity.class, ALL).isEmpty());
    }

    @Test
    void aDispenserPutsAnEggOfTheItemsColourInFrontAndUsesOne() {
        BlockPos pos = new BlockPos(15, 64, 5);
        // Facing south from (15, 64, 5), the egg lands centred in the block in front, (15.5, 64,
        // 6.5), and slot 4 is the only filled slot, so its count drops from 3 to 2.
        level.m_46597_(pos, Blocks.f_50061_.m_49966_().m_61124_(DispenserBlock.f_52659_, Direction.SOUTH));
        DispenserBlockEntity dispenser = (DispenserBlockEntity) level.m_7702_(pos);
        dispenser.items.set(4, new ItemStack(PDItems.POISON_DRAGON_EGG_GREEN.get(), 3));
        ((DispenserBlock) Blocks.f_50061_).m_213897_(level.m_8055_(pos), level, pos, level.f_46441_);
        PoisonDragonEggEntity egg = level.m_45976_(PoisonDragonEggEntity.class, ALL).get(0);
        assertEquals(List.of(15.5, 64.0, 6.5), at(egg));
        assertEquals(1, egg.getVariant());
        assertEquals(2, dispenser.items.get(4).m_41613_());
    }

    @Test
    void aPoisonSplashStartsNearbyEggsWhichAgeEachTickAndHatchIntoTheOwnersDragon() {
        PoisonDragonEggEntity near = egg(level, 2, 64, 0), other = egg(level, -2, 64, 1);
        near.onPlayerPlace(new Player(level));
        near.m_6593_(Component.m_237113_("Venom"));
        near.setVariant(3);
        // Stone fills the near egg's own block as well as the ground, so the hatch can be seen
        // clearing that block.
        for (BlockPos p : List.of(near.m_20183_(), near.m_20183_().m_7495_(), other.m_20183_().m_7495_(), new BlockPos(0, 62, 0))) level.m_46597_(p, Blocks.f_50069_.m_49966_());
        // A potion with f_19605_ alone does not start hatching.
        MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(potion(MobEffects.f_19605_), new EntityHitResult(near, near.m_20182_())));
        assertFalse(near.isHatchingStarted());
        ThrownPotion poison = potion(MobEffects.f_19605_, MobEffects.f_19614_);
        // This potion has the poison effect too and falls onto the ground at (0, 62, 0); within
        // four ticks it starts both eggs, each within reach.
        poison.m_20256_(new Vec3(0, -0.6, 0));
        level.m_7967_(poison);
        for (int i = 0; i < 4; i++) level.tick();
        assertTrue(near.isHatchingStarted() && other.isHatchingStarted());
        int age = near.getDragonAge();
        level.tick();
        assertEquals(age + 1, near.getDragonAge());
        // Setting the age to the configured hatch time makes the next tick hatch the egg.
        near.setDragonAge(PoisonDragonConfig.POISON_EGG_HATCH_TIME.get());
        level.sounds.clear();
        level.tick();
        PoisonDragonEntity dragon = level.m_45976_(PoisonDragonEntity.class, ALL).get(0);
        // The dragon appears one block above the egg's block at its centre, with the egg's
        // variant, owner and name.
        assertEquals(List.of(2.5, 65.0, 0.5), at(dragon));
        assertEquals(List.of(3, true, near.getOwnerId(), "Venom"), List.of(dragon.getPoisonVariant(), dragon.m_21824_(), dragon.m_21805_(), dragon.m_7770_().getString()));
        assertTrue(level.m_8055_(near.m_20183_()).m_60795_());
        assertEquals(IafSounds.EGG_HATCH.get(), level.sounds.get(1).sound());
        assertFalse(level.entities.contains(near));

        ClientLevel client = new ClientLevel();
        PoisonDragonEggEntity shown = egg(client, 0, 64, 0);
        shown.startHatching();
        for (int i = 0; i < 10; i++) client.tick();
        // On the client a hatching egg only shows particles: one after 10 ticks.
        assertEquals(1, client.particles.size());
    }

    @Test
    void thePotionReaches4BlocksAcrossAnd2UpOrDown() {
        // potion box 0.25 wide and tall at y 64, grown by 4/2/4; eggs 0.9 wide and 1.2 tall
        PoisonDragonEggEntity[] in = {egg(level, 4.5, 64, 0), egg(level, 0, 64, -4.5), egg(level, 0, 66.2, 0), egg(level, 0, 60.9, 0)};
        PoisonDragonEggEntity[] out = {egg(level, 4.6, 64, 0), egg(level, 0, 64, 4.6), egg(level, 0, 66.3, 0), egg(level, 0, 60.7, 0)};
        MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(potion(MobEffects.f_19614_), BlockHitResult.m_82426_(Vec3.f_82478_, Direction.UP, new BlockPos(0, 63, 0))));
        for (PoisonDragonEggEntity e : in) assertTrue(e.isHatchingStarted());
        for (PoisonDragonEggEntity e : out) assertFalse(e.isHatchingStarted());
    }

    @Test
    void poisonStartsHatchingOnceAndTheEggHatchesOnceOnlyWhenEnabled() {
        int hatch = PoisonDragonConfig.POISON_EGG_HATCH_TIME.get();
        PoisonDragonEggEntity egg = egg(level, 0, 64, 0), off = egg(level, 20, 64, 0);
        // The poison effect starts the hatch and is not kept on the egg; a second dose and a
        // second startHatching both return false, and only one sound plays.
        assertTrue(egg.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 0)));
        assertTrue(egg.isHatchingStarted());
        assertNull(egg.m_21124_(MobEffects.f_19614_));
        assertFalse(egg.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 0)));
        assertFalse(egg.startHatching());
        assertEquals(1, level.sounds.size());
        // At one below the hatch time the first update does not hatch; after two more it has, and
        // only one dragon exists.
        egg.setDragonAge(hatch - 1);
        egg.updateEggCondition();
        assertFalse(egg.isHatched());
        egg.updateEggCondition();
        egg.updateEggCondition();
        assertTrue(egg.isHatched());
        assertEquals(1, level.m_45976_(PoisonDragonEntity.class, ALL).size());

        // With dragons disabled the egg's age stays put and no dragon appears; the config is
        // restored in finally because it is shared by all tests.
        PoisonDragonConfig.ENABLE_POISON_DRAGONS.set(false);
        try {
            off.startHatching();
            off.setDragonAge(hatch);
            level.tick();
            assertEquals(hatch, off.getDragonAge());
            assertEquals(1, level.m_45976_(PoisonDragonEntity.class, ALL).size());
        } finally {
            PoisonDragonConfig.ENABLE_POISON_DRAGONS.set(true);
        }
    }

    @Test
    void hittingAnEggRemovesItAndDropsItsItemUnlessTheSourceIsTagged() {
        PoisonDragonEggEntity hit = egg(level, 0, 64, 0), killed = egg(level, 5, 64, 0);
        hit.setVariant(1);
        // A player's hit drops the green item of variant 1 at the egg's x of 0; the egg killed
        // with the generic_kill source drops nothing, so exactly one drop is found.
        new Player(level).m_5706_(hit);
        killed.m_6469_(level.m_269111_().source("generic_kill", null), Float.MAX_VALUE);
        level.tick();
        assertTrue(level.m_45976_(PoisonDragonEggEntity.class, ALL).isEmpty());
        List<ItemEntity> drops = level.m_45976_(ItemEntity.class, ALL);
        assertEquals(1, drops.size());
        assertSame(PDItems.POISON_DRAGON_EGG_GREEN.get(), drops.get(0).m_32055_().m_41720_());
        assertEquals(0, drops.get(0).m_20185_());
    }

    @Test
    void anEggSavedAndReadBackKeepsItsState() {
        PoisonDragonEggEntity egg = egg(level, 0, 64, 0), none = egg(level, 1, 64, 0), read = egg(level, 0, 0, 0), readNone = egg(level, 0, 0, 0);
        egg.setVariant(3);
        egg.onPlayerPlace(new Player(level));
        egg.startHatching();
        egg.setDragonAge(4321);
        egg.setHatched(true);
        // Round trip through save and load into eggs created elsewhere; readNone checks that an
        // egg with no owner reads back a null owner.
        read.m_20258_(egg.m_20240_(new CompoundTag()));
        readNone.m_20258_(none.m_20240_(new CompoundTag()));
        assertEquals(List.of(3, 4321, true, true, egg.getOwnerId()), List.of(read.getVariant(), read.getDragonAge(), read.isHatchingStarted(), read.isHatched(), read.getOwnerId()));
        assertNull(readNone.getOwnerId());
    }
}
