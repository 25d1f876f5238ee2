/*
 * Drives poison dragons through the shared ServerLevel L to check spawning, breath and charge
 * attacks, targeting, breeding, corpse harvesting, loot and saved data. Helpers build dragons and
 * players on the floor that boot lays at y = 63, advance L with tick, and read results back from
 * L.entities. drops also removes the item entities it reports. L and the config values are static
 * and shared by all tests, so reset runs after each test to clear entities and restore four config
 * values. Blocks placed in L stay unless a test overwrites them.
 */
package com.fenvivo.poisondragons.entity;

import static com.fenvivo.poisondragons.config.PoisonDragonConfig.*;
import static com.fenvivo.poisondragons.registry.PDItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fenvivo.poisondragons.Boot;
import com.fenvivo.poisondragons.registry.*;
import com.iafenvoy.iceandfire.entity.EntityDragonBase;
import com.iafenvoy.iceandfire.entity.util.dragon.IafDragonAttacks.*;
import com.iafenvoy.iceandfire.registry.IafItems;
import com.iafenvoy.iceandfire.registry.tag.IafEntityTags;
import java.util.*;
import java.util.stream.IntStream;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class PoisonDragonTest {
    /**
     * Shared by every test: reset clears its entities, but block changes made here carry into
     * later tests.
     */
    static final ServerLevel L = new ServerLevel();
    static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    /**
     * The four variant names a poison dragon may report. Tests check membership rather than one
     * exact value.
     */
    static final Set<String> COLOURS = Set.of("brown", "green", "purple", "yellow");

    @BeforeAll static void boot() {
        assertNotNull(Boot.LOADER.mod);
        // Spans x and z from -20 to 20, a 41 by 41 layer at y = 63, so dragons and players placed
        // at y = 64 stand directly on it.
        for (int x = -20; x <= 20; x++) for (int z = -20; z <= 20; z++) L.m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
    }

    @AfterEach void reset() {
        // POISON_LOOT_COUNT_MULTIPLIER is not restored here, so the loot test sets it back to 1.0
        // itself.
        L.entities.clear();
        ENABLE_POISON_DRAGONS.set(true);
        POISON_EFFECT_DURATION.set(300);
        POISON_LOOT_DROP_CHANCE.set(100);
        POISON_EGG_DROP_CHANCE.set(100);
    }

    /**
     * Grows the dragon by days and places it at x 0.5, y 64 and the given z. It passes days to
     * m_188584_ on the dragon's random source, then adds the dragon to level.
     */
    static PoisonDragonEntity dragon(Level level, int days, double z) {
        PoisonDragonEntity d = PDEntities.POISON_DRAGON.get().m_20615_(level);
        d.growDragon(days);
        d.m_6034_(0.5, 64, z);
        d.m_217043_().m_188584_(days);
        level.m_7967_(d);
        return d;
    }

    /**
     * Each held item goes into MAINHAND as a stack of two. Tests rely on that count: one spawn egg
     * used leaves 1, and feeding two dragons a lily each leaves 0.
     */
    static Player player(double z, ItemLike... held) {
        Player p = new Player(L);
        p.m_6034_(0.5, 64, z);
        for (ItemLike i : held) p.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(i, 2));
        L.m_7967_(p);
        return p;
    }

    static void tick(int n) { for (int i = 0; i < n; i++) L.tick(); }

    /**
     * Filters L.entities by class at the moment of the call. The list from toList is unmodifiable
     * and does not follow later spawns.
     */
    static <T> List<T> all(Class<T> type) { return L.entities.stream().filter(type::isInstance).map(type::cast).toList(); }

    /**
     * Reports the item of each ItemEntity in L.entities order, then removes those entities. Each
     * call therefore sees only drops made since the previous call, as the harvest test needs.
     */
    static List<Item> drops() {
        List<Item> out = all(ItemEntity.class).stream().map(e -> e.m_32055_().m_41720_()).toList();
        L.entities.removeIf(e -> e instanceof ItemEntity);
        return out;
    }

    /**
     * Builds a 60-day dragon at z 0.5 aimed at target, then sets three fields of EntityDragonBase
     * by reflection: groundAttack to Ground.FIRE, usingGroundAttack to false and airAttack to the
     * given Air mode.
     */
    static PoisonDragonEntity attacking(LivingEntity target, Air air) throws ReflectiveOperationException {
        PoisonDragonEntity d = dragon(L, 60, 0.5);
        d.m_6710_(target);
        for (Object[] f : new Object[][]{{"groundAttack", Ground.FIRE}, {"usingGroundAttack", false}, {"airAttack", air}}) {
            // getDeclaredField looks only at EntityDragonBase itself. A missing name throws
            // NoSuchFieldException, which leaves through the throws clause.
            var field = EntityDragonBase.class.getDeclaredField((String) f[0]);
            // Needed before set so a field that is not public can still be written.
            field.setAccessible(true);
            field.set(d, f[1]);
        }
        return d;
    }

    /**
     * Asks the spawn rule about a NATURAL spawn at x 0, z 0 and height y, using L's own random
     * source.
     */
    static boolean spawns(int y) { return PoisonDragonEntity.checkPoisonDragonSpawnRules(PDEntities.POISON_DRAGON.get(), L, MobSpawnType.NATURAL, new BlockPos(0, y, 0), L.f_46441_); }

    @Test void spawnRulesAndSpawnEggGivePoisonColouredDragons() {
        // The floor is at 63, so 64 is the first position above it and 65 is one higher. Only 64
        // passes.
        assertTrue(spawns(64));
        assertFalse(spawns(65));
        ENABLE_POISON_DRAGONS.set(false);
        assertFalse(spawns(64));
        Player p = player(5, SPAWN_EGG_POISON_DRAGON.get());
        // Uses the egg on the top face of (3, 63, 3). The dragon appears one block up and one of
        // the two eggs is used, even though ENABLE_POISON_DRAGONS is now false.
        p.m_21205_().m_41661_(new UseOnContext(p, HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, new BlockPos(3, 63, 3), false)));
        PoisonDragonEntity d = all(PoisonDragonEntity.class).get(0);
        assertEquals(new BlockPos(3, 64, 3), d.m_20183_());
        assertEquals(1, p.m_21205_().m_41613_());
        assertTrue(COLOURS.contains(d.getVariant()));
        CompoundTag tag = d.m_20240_(new CompoundTag());
        // Rewrites the saved Variant to red and reloads it. The dragon must still report one of
        // the four poison colours.
        tag.m_128359_("Variant", "red");
        d.m_20258_(tag);
        assertTrue(COLOURS.contains(d.getVariant()));
    }

    @Test void breathHurtsAndPoisonsTargetsNotAlliesLeavesCloudsAndStopsAtBlocks() throws Exception {
        POISON_EFFECT_DURATION.set(100);
        // Both players stand at z 12.5, in line with the dragon at z 0.5. The victim gets 200
        // health so that 100 ticks of damage stay within it.
        Player victim = player(12.5), owner = player(12.5);
        victim.m_21051_(Attributes.f_22276_).m_22100_(200);
        victim.m_21153_(200);
        PoisonDragonEntity d = attacking(victim, Air.SCORCH_STREAM);
        d.m_7105_(true);
        // The owner's UUID is set so the owner, standing beside the victim, must come out at full
        // health 20.
        d.m_21816_(owner.m_20148_());
        tick(100);
        assertEquals("mob", victim.m_21225_().m_19385_());
        assertEquals(0, (200 - victim.m_21223_()) % 6); // stage 3 x 2.0 per hit
        // The effect lasts longer than the 100 ticks just configured.
        assertTrue(victim.m_21124_(MobEffects.f_19614_).m_19557_() > 100);
        assertEquals(20, owner.m_21223_());
        assertEquals(500, d.m_21223_());
        assertTrue(all(AreaEffectCloud.class).stream().anyMatch(c -> c.m_19749_() == d));
        L.entities.clear();
        // Builds an eight-high column at z 6, from y 64 to 71, between the dragon at z 0.5 and the
        // player at 12.5.
        for (int y = 64; y < 72; y++) L.m_46597_(new BlockPos(0, y, 6), Blocks.f_50069_.m_49966_());
        Player hidden = player(12.5);
        PoisonDragonEntity w = attacking(hidden, Air.SCORCH_STREAM);
        tick(60);
        // Overwrites the column with the Blocks.f_50016_ state, since reset clears only entities.
        for (int y = 64; y < 72; y++) L.m_46597_(new BlockPos(0, y, 6), Blocks.f_50016_.m_49966_());
        assertEquals(20, hidden.m_21223_());
        // The stream's target z stops at the column at 6 instead of reaching the player at 12.5.
        assertEquals(6, w.getPoisonTargetZ(), 0.01);
    }

    @Test void hoverBlastChargePoisonsHurtsAndLeavesACloudOwnedOnlyByALivingShooter() throws Exception {
        Player victim = player(10.5);
        PoisonDragonEntity d = attacking(victim, Air.HOVER_BLAST);
        // After 21 ticks the charge exists, starting within half a block of the head's height.
        tick(21);
        assertEquals(d.getHeadPosition().f_82480_, all(PoisonDragonChargeEntity.class).get(0).m_20186_(), 0.5);
        tick(15);
        assertEquals("dragon_lightning", victim.m_21225_().m_19385_());
        // Health goes from 20 to 18, so the charge dealt 2 damage. The poison lasts the 300 ticks
        // restored by reset, give or take 15.
        assertEquals(18, victim.m_21223_());
        assertEquals(300, victim.m_21124_(MobEffects.f_19614_).m_19557_(), 15);
        AreaEffectCloud cloud = all(AreaEffectCloud.class).get(0);
        assertEquals(1.5F, cloud.m_19743_());
        assertEquals(80, cloud.m_19748_());
        assertSame(d, cloud.m_19749_());
        assertFalse(L.m_8055_(new BlockPos(0, 63, 10)).m_60795_());
        L.entities.clear();
        player(3.5);
        // Spawns a charge with no dragon behind it, at z 0.5, with the player ahead at z 3.5. The
        // cloud it leaves must have no owner.
        L.m_7967_(new PoisonDragonChargeEntity(PDEntities.POISON_DRAGON_CHARGE.get(), L, 0.5, 64.5, 0.5, 0, 0, 1));
        tick(10);
        assertNull(all(AreaEffectCloud.class).get(0).m_19749_());
    }

    @Test void immuneToPoisonAndCloudsTargetsByTheRulesAndDropsPlayersItMayNotHold() {
        PoisonDragonEntity d = dragon(L, 60, 0.5);
        // Poison is refused. Magic damage fails when its direct source is an AreaEffectCloud but
        // succeeds with no source entity.
        assertFalse(d.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 0)));
        assertFalse(d.m_6469_(L.m_269111_().source("magic", new AreaEffectCloud(L, 0, 64, 0)), 5));
        assertTrue(d.m_6469_(L.m_269111_().source("magic", null), 5));
        // Two throwaway types that differ only in size, 0.1 by 0.1 and 99 by 1. Targeting accepts
        // the small one and rejects the wide one.
        EntityType<PoisonDragonEntity> narrow = EntityType.Builder.m_20704_(PoisonDragonEntity::new, MobCategory.CREATURE).m_20699_(0.1F, 0.1F).m_20712_("narrow");
        EntityType<PoisonDragonEntity> wide = EntityType.Builder.m_20704_(PoisonDragonEntity::new, MobCategory.CREATURE).m_20699_(99F, 1F).m_20712_("wide");
        // Both types get the dragon base attributes so the instances built from them have an
        // attribute set.
        DefaultAttributes.put(narrow, EntityDragonBase.bakeAttributes().m_22265_());
        DefaultAttributes.put(wide, EntityDragonBase.bakeAttributes().m_22265_());
        assertTrue(d.shouldTarget(narrow.m_20615_(L)));
        assertFalse(d.shouldTarget(wide.m_20615_(L)));
        Player owner = player(20), creative = player(20), survivor = player(20);
        creative.creative = true;
        d.m_21816_(owner.m_20148_());
        assertTrue(d.shouldTarget(survivor));
        // Creative players, the owner and another dragon are all refused as targets.
        assertFalse(d.shouldTarget(creative) || d.shouldTarget(owner) || d.shouldTarget(dragon(L, 60, 0.5)));
        ItemEntity item = new ItemEntity(L, 0, 64, 0, ItemStack.f_41583_);
        assertFalse(d.shouldTarget(item));
        // An ItemEntity is refused until its type, EntityType.f_20461_, is listed under
        // LIGHTNING_DRAGON_TARGETS. MEMBERS is static, so it is cleared right after.
        IafEntityTags.MEMBERS.put(IafEntityTags.LIGHTNING_DRAGON_TARGETS, Set.of(EntityType.f_20461_));
        assertTrue(d.shouldTarget(item));
        IafEntityTags.MEMBERS.clear();
        // Both players call m_20329_ with d. Two ticks later m_20202_ is null for the creative
        // player and d for the survivor.
        creative.m_20329_(d);
        survivor.m_20329_(d);
        tick(2);
        assertNull(creative.m_20202_());
        assertSame(d, survivor.m_20202_());
    }

    @Test void ownerFeedingDifferentFoodsBreedsAnEggOfTheParentsColourAndOwner() {
        Player owner = player(20, PDBlocks.TOXIC_LILY.get());
        // Four owned adults at z 0.5, 3.5, -3.5 and 9.
        PoisonDragonEntity a = dragon(L, 60, 0.5), b = dragon(L, 60, 3.5), c = dragon(L, 60, -3.5), stew = dragon(L, 60, 9);
        for (PoisonDragonEntity d : List.of(a, b, c, stew)) d.m_21816_(owner.m_20148_());
        a.setPoisonVariant(2);
        // a and c both eat toxic lily, which uses up the owner's two. Two dragons fed the same
        // food leave no egg on the next tick.
        a.m_6096_(owner, HAND);
        c.m_6096_(owner, HAND);
        assertTrue(a.m_27593_());
        assertEquals(0, owner.m_21205_().m_41613_());
        tick(1);
        assertTrue(all(PoisonDragonEggEntity.class).isEmpty());
        // A single different food for b produces the egg. The egg takes variant 2 from a and the
        // owner's UUID, while the dragon count stays at 4.
        owner.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42675_));
        b.m_6096_(owner, HAND);
        tick(1);
        PoisonDragonEggEntity egg = all(PoisonDragonEggEntity.class).get(0);
        assertEquals(2, egg.getVariant());
        assertEquals(owner.m_20148_(), egg.getOwnerId());
        assertEquals(4, all(PoisonDragonEntity.class).size());
        // Lightning stew is also accepted as breeding food.
        owner.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(IafItems.LIGHTNING_STEW.get()));
        stew.m_6096_(owner, HAND);
        assertTrue(stew.m_27593_());
    }

    @Test void harvestingABodyRollsItsTablesThenGivesItsParts() {
        // A 10-day female of variant 1 is killed with 1000 magic damage. One tick later its model
        // is dead and it can be harvested.
        PoisonDragonEntity d = dragon(L, 10, 0.5);
        d.setPoisonVariant(1);
        d.setGender(false);
        d.m_6469_(L.m_269111_().source("magic", null), 1000);
        tick(1);
        assertTrue(d.isModelDead());
        // With f_42590_ in hand the body yields only blood. With an empty hand each use then drops
        // one FEMALE_LOOT item, moves on to SKELETON_LOOT, gives green scales for variant 1, and
        // finally gives the skull, heart, meat and green egg before the body is removed.
        Player p = player(5, Items.f_42590_);
        d.m_6096_(p, HAND);
        assertEquals(List.of(POISON_DRAGON_BLOOD.get()), drops());
        p.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        assertEquals(PoisonDragonEntity.FEMALE_LOOT, d.getDeadLootTable());
        d.m_6096_(p, HAND);
        assertEquals(1, drops().size());
        assertEquals(PoisonDragonEntity.SKELETON_LOOT, d.getDeadLootTable());
        d.m_6096_(p, HAND);
        assertEquals(List.of(POISON_DRAGON_SCALES_GREEN.get()), drops());
        d.m_6096_(p, HAND);
        assertEquals(List.of(POISON_DRAGON_SKULL.get(), POISON_DRAGON_HEART.get(), POISON_DRAGON_MEAT.get(), POISON_DRAGON_EGG_GREEN.get()), drops());
        assertTrue(d.m_213877_());
    }

    @Test void lootConvertsEggsAndScalesAndAppliesChancesAndMultiplier() {
        // A 100-day female at death stage 9 still uses FEMALE_LOOT. Stage 10 later switches it to
        // SKELETON_LOOT.
        PoisonDragonEntity d = dragon(L, 100, 0.5);
        d.setGender(false);
        d.setDeathStage(9);
        assertEquals(PoisonDragonEntity.FEMALE_LOOT, d.getDeadLootTable());
        ResourceLocation id = new ResourceLocation("iceandfire", "dragonegg_red");
        // Registers a plain item as iceandfire:dragonegg_red only if absent, because the registry
        // is static and outlives a single test.
        if (!ForgeRegistries.ITEMS.containsKey(id)) ForgeRegistries.ITEMS.register(id, new Item(new Item.Properties()));
        // Dropping two red eggs spawns an item entity holding two brown poison eggs instead, so
        // the count is kept.
        d.m_5552_(new ItemStack(ForgeRegistries.ITEMS.getValue(id), 2), 0);
        assertEquals("2 poison_dragons:poison_dragon_egg_brown", all(ItemEntity.class).get(0).m_32055_().toString());
        POISON_EGG_DROP_CHANCE.set(0);
        // With egg chance 0, thirty rolls must include an empty roll and no brown egg, yet still
        // some brown scales with a count of four or more.
        List<ItemStack> rolls = IntStream.range(0, 30).mapToObj(i -> d.getItemFromLootTable()).toList();
        assertTrue(rolls.stream().anyMatch(ItemStack::m_41619_) && rolls.stream().noneMatch(s -> s.m_150930_(POISON_DRAGON_EGG_BROWN.get())));
        assertTrue(rolls.stream().anyMatch(s -> s.m_150930_(POISON_DRAGON_SCALES_BROWN.get()) && s.m_41613_() >= 4));
        // With loot chance 0, every one of ten rolls is empty.
        POISON_LOOT_DROP_CHANCE.set(0);
        assertTrue(IntStream.range(0, 10).allMatch(i -> d.getItemFromLootTable().m_41619_()));
        POISON_LOOT_DROP_CHANCE.set(100);
        d.setDeathStage(10);
        assertEquals(PoisonDragonEntity.SKELETON_LOOT, d.getDeadLootTable());
        for (double multiplier : new double[]{0.0, 0.2, 1.5}) {
            // Calling m_188584_(7) before both rolls makes them comparable. For example, a raw
            // count of 4 gives max(1, 0) = 1 at 0.0, round(0.8) = 1 at 0.2, and 6 at 1.5.
            d.m_217043_().m_188584_(7);
            int raw = d.getItemFromLootTable().m_41613_();
            POISON_LOOT_COUNT_MULTIPLIER.set(multiplier);
            d.m_217043_().m_188584_(7);
            assertEquals(Math.max(1, Math.round(raw * multiplier)), d.getItemFromLootTable().m_41613_());
            // Restored on each round because reset leaves the multiplier alone.
            POISON_LOOT_COUNT_MULTIPLIER.set(1.0);
        }
        // A 9-day dragon that was never killed already reports SKELETON_LOOT.
        assertEquals(PoisonDragonEntity.SKELETON_LOOT, dragon(L, 9, 0.5).getDeadLootTable());
    }

    @Test void soundsFollowTheStageAndFoodAndColourAreSaved() {
        // Days 0, 30 and 80 pair with the child, teen and adult sound prefixes.
        String[] stages = {"child", "teen", "adult"};
        int[] days = {0, 30, 80};
        for (int i = 0; i < 3; i++) {
            PoisonDragonEntity d = dragon(L, days[i], 0.5);
            // Cleared so that index 0 is the sound from the 1-point hit below.
            L.sounds.clear();
            d.m_6469_(L.m_269111_().source("magic", null), 1);
            for (var s : List.of(L.sounds.get(0).sound(), d.m_7515_(), d.m_5592_(), d.getRoarSound()))
                assertTrue(ForgeRegistries.SOUND_EVENTS.getKey(s).m_135815_().startsWith("poisondragon_" + stages[i] + "_"));
        }
        // Saving d and loading it into a 0-day dragon carries over breeding food 2 and variant 3,
        // which reads back as yellow.
        PoisonDragonEntity d = dragon(L, 60, 0.5), loaded = dragon(L, 0, 0.5);
        d.setBreedingFood(2);
        d.setPoisonVariant(3);
        loaded.m_20258_(d.m_20240_(new CompoundTag()));
        assertEquals(2, loaded.getBreedingFood());
        assertEquals("yellow", loaded.getVariant());
    }
}
