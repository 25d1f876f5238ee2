/*
 * Drives the poison dragon mod's client side through one shared Minecraft client fetched in boot:
 * entity renderers, breath and hatch particles, the forge screen, the JEI plugin, and asset and
 * translation lookups. Helpers build dragons of a chosen variant and age, render an entity into a
 * fresh BufferSource and reduce each batch to a short texture path, so assertions compare file
 * names in draw order. Quad geometry is read back from recorded vertices to check scale, tilt and
 * movement. Tests that set the client's level, player or screen reset them to null in finally
 * blocks, so later tests start without them.
 */
package com.fenvivo.poisondragons.client;

import static com.fenvivo.poisondragons.registry.PDEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fenvivo.poisondragons.Boot;
import com.fenvivo.poisondragons.block.entity.PoisonDragonforgeBlockEntity;
import com.fenvivo.poisondragons.client.gui.PoisonDragonForgeScreen;
import com.fenvivo.poisondragons.client.jei.*;
import com.fenvivo.poisondragons.client.render.PoisonDragonTextures;
import com.fenvivo.poisondragons.entity.*;
import com.fenvivo.poisondragons.recipe.PoisonDragonForgeRecipe;
import com.fenvivo.poisondragons.registry.*;
import com.iafenvoy.iceandfire.data.*;
import com.iafenvoy.iceandfire.item.armor.ItemDragonArmor;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import mezz.jei.api.IModPlugin;
import mezz.jei.library.JeiStandIn;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphics.*;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class ClientTest {
    /**
     * Shared block position, used as the sleeping position for dragons and as the forge block's
     * position.
     */
    static final BlockPos AT = new BlockPos(0, 64, 0);
    /**
     * Armour slots in a fixed order; tests pair index i with the i-th armour piece, so head, neck,
     * body and tail land in HEAD, CHEST, LEGS and FEET.
     */
    static final EquipmentSlot[] SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
    static Minecraft mc;
    /**
     * Fails every test early if the mod did not load, then caches the client for all helpers.
     */
    @BeforeAll static void boot() { assertNotNull(Boot.LOADER.mod); mc = Minecraft.m_91087_(); }

    /**
     * Looks up the renderer provider registered for the entity's type, builds it with a context
     * from mc.f_91062_ and renders at partial tick 0.5 with zero yaw and light. The raw casts are
     * needed because the providers are stored generically.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static BufferSource draw(Entity entity) {
        BufferSource buffers = new BufferSource();
        ((EntityRenderer) Boot.LOADER.renderers.get(entity.m_6095_()).m_174009_(new EntityRendererProvider.Context(mc.f_91062_))).m_7392_(entity, 0, 0.5F, new PoseStack(), buffers, 0);
        return buffers;
    }
    // The textures drawn, shortened after textures/, textures/models/ or textures/models/poisondragon/.
    static List<String> drawn(BufferSource buffers) { return buffers.batches.stream().map(b -> b.type().texture.m_135815_().replaceAll("textures/(models/(poisondragon/)?)?", "")).toList(); }
    /**
     * The dragon is created but not added to the level. In these tests variant 1 draws green
     * textures and variant 2 purple ones.
     */
    static PoisonDragonEntity dragon(ClientLevel level, int variant, int days) {
        PoisonDragonEntity dragon = POISON_DRAGON.get().m_20615_(level);
        dragon.setPoisonVariant(variant);
        dragon.growDragon(days);
        return dragon;
    }
    /**
     * Builds the registry id poison_dragons:dragonarmor_dragonsteel_poison_<part>, so part must be
     * one of the registered suffixes such as head, neck, body or tail.
     */
    static Item armour(String part) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation("poison_dragons", "dragonarmor_dragonsteel_poison_" + part)); }
    // The first side of a drawn quad.
    static float[] side(BufferSource buffers, int batch) {
        List<float[]> quad = buffers.batches.get(batch).buffer().vertices;
        return new float[]{quad.get(1)[0] - quad.get(0)[0], quad.get(1)[1] - quad.get(0)[1], quad.get(1)[2] - quad.get(0)[2]};
    }
    /**
     * Euclidean length by nested hypot; for example {3, 4, 0} gives 5.
     */
    static double length(float[] v) { return Math.hypot(v[0], Math.hypot(v[1], v[2])); }
    // The passes the particle engine draws, one for each particle in order.
    static List<Tesselator.Pass> render(float partialTick) {
        Tesselator.m_85913_().drawn.clear();
        mc.f_91061_.render(new Camera(), partialTick);
        return Tesselator.m_85913_().drawn;
    }
    /**
     * Vertices 0 and 2 are opposite corners of a quad, so their midpoint is its centre; (0,0,0)
     * and (2,2,0) give (1,1,0).
     */
    static Vec3 centre(Tesselator.Pass pass) {
        float[] a = pass.vertices().get(0), c = pass.vertices().get(2);
        return new Vec3((a[0] + c[0]) / 2, (a[1] + c[1]) / 2, (a[2] + c[2]) / 2);
    }
    static boolean inAssets(ResourceLocation id) { return mc.m_91098_().m_213713_(id).isPresent(); }

    @Test
    void dragonScaledTiltedAndLayered() {
        // Purple (variant 2), 60 days old and male, so the expected layers are base, male overlay,
        // eyes, then the head armour.
        PoisonDragonEntity dragon = dragon(new ClientLevel(), 2, 60);
        dragon.setGender(true);
        dragon.prevDragonPitch = 40;
        dragon.m_8061_(EquipmentSlot.HEAD, new ItemStack(armour("head")));
        BufferSource buffers = draw(dragon);
        assertEquals(List.of("purple_3.png", "purple_male.png", "purple_3_eyes.png", "armor_poisondragonsteel_head_9.png"), drawn(buffers));
        float[] side = side(buffers, 0);
        // The first edge of the base quad must be 5.8/3 long; with a pitch of 40 its vertical part
        // gives asin(|y| * 3 / 5.8) = 20 degrees, which means |y| is about 0.661.
        assertEquals(5.8 / 3, length(side), 1e-4);
        assertEquals(20, Math.toDegrees(Math.asin(Math.abs(side[1]) * 3 / 5.8)), 1e-2);
    }

    @Test
    void skeletonThresholdAndSleepingOrder() {
        ClientLevel level = new ClientLevel();
        // The adult (100 days) and the young dragon (9 days) pick skeleton textures numbered 5 and
        // 1, which shows the number follows age.
        PoisonDragonEntity dragon = dragon(level, 1, 100), young = dragon(level, 3, 9);
        dragon.f_19797_ = 44;
        // Sleeping and dead dragons draw a single layer, with no eye or overlay pass.
        assertEquals(List.of("green_5_sleeping.png"), drawn(draw(dragon)));
        dragon.f_19797_ = 0;
        dragon.m_5802_(AT);
        assertEquals(List.of("green_5_sleeping.png"), drawn(draw(dragon)));
        dragon.setModelDead(true);
        dragon.setDeathStage(9);
        // Death stage 9 still draws the sleeping texture, and stage 10 switches to the skeleton,
        // so 10 is the first skeleton stage for the adult.
        assertEquals("green_5_sleeping.png", drawn(draw(dragon)).get(0));
        dragon.setDeathStage(10);
        // The young dragon is marked dead with its death stage never set, yet it still draws its
        // skeleton.
        young.setModelDead(true);
        assertEquals("poison_skeleton_5.png poison_skeleton_1.png", drawn(draw(dragon)).get(0) + " " + drawn(draw(young)).get(0));
    }

    @Test
    void armourTexturePerSlot() {
        PoisonDragonEntity dragon = dragon(new ClientLevel(), 0, 0);
        // Slots 0 and 1 both hold the neck piece and slot 3 holds a lightning dragonsteel tail
        // piece from the base mod, so the expected textures depend on both slot and material.
        List<Item> pieces = List.of(armour("neck"), armour("neck"), armour("body"), new ItemDragonArmor(DragonArmorMaterial.DRAGON_STEEL_LIGHTNING, DragonArmorPart.TAIL));
        for (int i = 0; i < 4; i++) dragon.m_8061_(SLOTS[i], new ItemStack(pieces.get(i)));
        // subList(2, 6) skips the body and eye layers; no male overlay is drawn because the gender
        // is never set.
        assertEquals(List.of("dragon_armor/armor_head_dragonsteel_lightning.png", "armor_poisondragonsteel_neck_9.png", "armor__poisondragonsteel_body_9.png",
                "dragon_armor/armor_tail_dragonsteel_lightning.png"), drawn(draw(dragon)).subList(2, 6));
    }

    @Test
    void chargeEggAndSkull() {
        ClientLevel level = new ClientLevel();
        PoisonDragonChargeEntity charge = POISON_DRAGON_CHARGE.get().m_20615_(level);
        // At age 100 the charge draws two layers; the second is shifted by a texture offset of
        // 1.005 and its quad edge is 1.5 times the first one's.
        charge.f_19797_ = 100;
        BufferSource buffers = draw(charge);
        assertEquals(List.of("particle/dragon_poison.png", "particle/poison.png"), drawn(buffers));
        assertEquals(1.005F, buffers.batches.get(1).type().uOffset, 1e-5);
        assertEquals(1.5, length(side(buffers, 1)) / length(side(buffers, 0)), 1e-4);
        PoisonDragonEggEntity egg = POISON_DRAGON_EGG.get().m_20615_(level);
        egg.setVariant(3);
        mc.f_91062_.drawnInWorld.clear();
        buffers = draw(egg);
        assertEquals(List.of("egg_yellow.png"), drawn(buffers));
        // The egg quad's vertex heights must span 0 to 0.625, so the model sits on the ground at
        // that height.
        DoubleSummaryStatistics heights = buffers.batches.get(0).buffer().vertices.stream().mapToDouble(v -> v[1]).summaryStatistics();
        assertEquals(0, heights.getMin(), 0.002);
        assertEquals(0.625, heights.getMax(), 0.002);
        // The name is drawn once after naming; the second draw, made after m_20340_(true), adds no
        // further text.
        egg.m_6593_(Component.m_237113_("Sid"));
        draw(egg);
        egg.m_20340_(true);
        draw(egg);
        assertEquals(List.of("Sid"), mc.f_91062_.drawnInWorld);
        assertEquals(List.of("skulls/poison_dragon_skull.png"), drawn(draw(POISON_DRAGON_SKULL.get().m_20615_(level))));
    }

    @Test
    void breathImpactHatchBirthAndDeathParticles() {
        // Particle ticks run through the client's level, so it is set here and cleared in finally.
        ClientLevel level = mc.f_91073_ = new ClientLevel();
        try {
            PoisonDragonEntity dragon = dragon(level, 0, 30), dead = dragon(level, 0, 50);
            PoisonDragonEggEntity egg = POISON_DRAGON_EGG.get().m_20615_(level);
            List.of(dragon, dead, egg, dragon(level, 0, 0)).forEach(level::m_7967_);
            egg.setHatchingStarted(true);
            dead.setModelDead(true);
            dragon.setBreathingFire(true);
            // Breath is aimed at x = 12, which is the target the puff distances below are measured
            // against.
            dragon.burnParticleX = 12;
            List<Particle> puffs = mc.f_91061_.particles;
            puffs.clear();
            for (int tick = 0; tick < 10; tick++) mc.m_91398_();
            assertEquals(1 + 30 + 5, level.particles.size());
            // Ticks on until the first breath puff exists, for at most 30 more ticks.
            for (int tick = 0; tick < 30 && puffs.isEmpty(); tick++) mc.m_91398_();
            Vec3 start = centre(render(0).get(0)), target = new Vec3(12, 0, 0);
            assertEquals(0, start.m_82554_(dragon.getHeadPosition()), 1e-4);
            // Between partial ticks 0 and 1 the first puff moves 0.75 closer to the target, which
            // is its step per tick.
            assertEquals(start.m_82554_(target) - 0.75, centre(render(1).get(0)).m_82554_(target), 1e-4);
            assertSame(GameRenderer.m_172829_(), render(0).get(0).shader());
            int impacts = 0;
            // The update clause ticks the client after each frame's checks, so 60 frames cover 60
            // ticks of puffs being born, moving and ending.
            for (int tick = 0; tick < 60; tick++, mc.m_91398_()) {
                List<Tesselator.Pass> passes = render(0);
                assertEquals(puffs.size(), passes.size(), "each puff draws its own pass");
                for (int i = 0; i < passes.size(); i++) {
                    // Puffs with m_107273_() equal to 10 count as impacts and must draw the core
                    // texture.
                    boolean impact = puffs.get(i).m_107273_() == 10;
                    impacts += impact ? 1 : 0;
                    assertEquals(impact ? PoisonDragonTextures.BREATH_CORE : PoisonDragonTextures.BREATH, passes.get(i).texture());
                    // An impact puff must lie within sqrt(3 * 1.5 * 1.5), about 2.598, of the
                    // target, the half-diagonal of a cube 1.5 wide on each side around it.
                    assertTrue(!impact || centre(passes.get(i)).m_82554_(target) <= Math.sqrt(3 * 1.5 * 1.5));
                }
            }
            assertTrue(impacts > 0);
        } finally {
            mc.f_91073_ = null;
        }
    }

    @Test
    void forgeScreenWithSyncedProgress() {
        assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.TYPE_BY_BLOCK.get(PDBlocks.TOXIC_LILY.get()));
        ServerLevel server = new ServerLevel();
        server.m_46597_(AT, PDBlocks.DRAGONFORGE_POISON_CORE.get().m_49966_());
        // Placing the core block creates its block entity, which the server-side player then opens
        // as a menu.
        var forge = (PoisonDragonforgeBlockEntity) server.m_7702_(AT);
        Player user = new Player(server);
        mc.f_91074_ = new LocalPlayer(new ClientLevel());
        try {
            // m_5893_ returns the menu id, and MenuScreens opens the matching client screen on mc
            // under that id.
            MenuScreens.m_96201_(PDMenus.POISON_DRAGON_FORGE.get(), mc, user.m_5893_(forge).getAsInt(), forge.m_5446_());
            var screen = assertInstanceOf(PoisonDragonForgeScreen.class, mc.f_91080_);
            for (int cookTime : new int[]{0, 100}) {
                forge.cookTime = cookTime;
                // Broadcasting fills sentData; each packet's entries 1 and 2 (id and value) are
                // copied into the local player's menu, so the screen reads the synced cook time.
                user.f_36096_.m_38946_();
                user.f_36096_.sentData.forEach(packet -> mc.f_91074_.f_36096_.m_7511_(packet[1], packet[2]));
                GuiGraphics graphics = new GuiGraphics();
                screen.m_88315_(graphics, 0, 0, 0);
                Blit bar = (Blit) graphics.draws.get(2);
                // Bar width is cookTime * 126 / 100, so 0 draws an empty bar and 100 a full
                // 126-pixel bar.
                assertEquals(cookTime * 126 / 100, bar.width());
                assertTrue(inAssets(bar.texture()));
                String core = "Poison Dragonforge Core";
                // The title is centred on x = 88 by subtracting half its font width, and the
                // inventory label is fixed at (8, 72).
                assertEquals(List.of(new Text(core, 88 - mc.f_91062_.m_92895_(core) / 2, 6, 4210752, false), new Text("Inventory", 8, 72, 4210752, false)), graphics.draws.subList(3, 5));
            }
        } finally {
            mc.f_91074_ = null;
            mc.f_91080_ = null;
        }
    }

    @Test
    void jeiCategoryFromTheClientLevel() {
        List<IModPlugin> plugin = List.of(new PoisonDragonsJeiPlugin());
        // With no client level the plugin registers no recipes, since they are read from that
        // level.
        assertTrue(JeiStandIn.run(plugin).recipes.isEmpty());
        mc.f_91073_ = new ClientLevel();
        try {
            JeiStandIn jei = JeiStandIn.run(plugin);
            var category = (PoisonDragonForgeRecipeCategory) jei.categories.get(0);
            assertEquals("Poison Dragonforge Core 1 poison_dragons:dragonforge_poison_core_disabled", category.getTitle().getString() + " " + ((JeiStandIn.Drawable) category.getIcon()).stack());
            List<?> recipes = jei.recipes.get(PoisonDragonForgeRecipeCategory.TYPE);
            // Recipes must match exactly what the client level's recipe manager holds for the
            // forge recipe type.
            assertEquals(mc.f_91073_.m_7465_().m_44013_(PDRecipes.POISON_DRAGON_FORGE_TYPE.get()), recipes);
            GuiGraphics graphics = new GuiGraphics();
            var slots = jei.show(category, (PoisonDragonForgeRecipe) recipes.get(0), graphics).slots();
            assertEquals("[1 minecraft:iron_ingot, 1 poison_dragon_blood, 1 dragonsteel_poison_ingot]",
                    slots.stream().map(s -> s.contents.get(0) instanceof Ingredient i ? i.m_43908_()[0] : s.contents.get(0)).toList().toString().replace("poison_dragons:", ""));
            assertTrue(graphics.draws.contains(new Text("50s", 63, 20, 0x6BA341, false)));
            assertEquals("[1 dragonforge_poison_core, 1 dragonforge_poison_core_disabled, 1 dragonforge_poison_input]", jei.catalysts.get(PoisonDragonForgeRecipeCategory.TYPE).toString().replace("poison_dragons:", ""));
        } finally {
            mc.f_91073_ = null;
        }
    }

    @Test
    void everyTextureNameAndSoundIsInTheAssets() {
        ClientLevel level = new ClientLevel();
        Set<ResourceLocation> files = new HashSet<>(List.of(PoisonDragonTextures.MALE_OVERLAY, PoisonDragonTextures.BREATH, PoisonDragonTextures.BREATH_CORE));
        List<Entity> drawn = new ArrayList<>(List.of(POISON_DRAGON_CHARGE.get().m_20615_(level), POISON_DRAGON_SKULL.get().m_20615_(level)));
        for (int variant = 0; variant < 5; variant++) {
            // Ages 0, 25, 50, 75, 100 and 125 for each of 5 variants, drawn awake with male
            // overlay and all four armour pieces, asleep, and dead at stage 20.
            for (int days = 0; days <= 125; days += 25) {
                PoisonDragonEntity awake = dragon(level, variant, days), asleep = dragon(level, variant, days), dead = dragon(level, variant, days);
                awake.setGender(true);
                for (int i = 0; i < 4; i++) awake.m_8061_(SLOTS[i], new ItemStack(armour(List.of("head", "neck", "body", "tail").get(i))));
                asleep.m_5802_(AT);
                dead.setModelDead(true);
                dead.setDeathStage(20);
                drawn.addAll(List.of(awake, asleep, dead));
            }
            PoisonDragonEggEntity egg = POISON_DRAGON_EGG.get().m_20615_(level);
            egg.setVariant(variant);
            drawn.add(egg);
        }
        drawn.forEach(entity -> draw(entity).batches.forEach(b -> files.add(b.type().texture)));
        Set<String> names = new HashSet<>();
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            // Adds each armour item's texture for all four slots, not only its own, so every slot
            // combination must exist in the assets.
            if (item instanceof ArmorItem piece) for (EquipmentSlot slot : SLOTS) files.add(new ResourceLocation(piece.getArmorTexture(new ItemStack(item), null, slot, null)));
            names.add(item.m_5524_());
        }
        // An entity id ns:path becomes the key entity.ns.path.
        ForgeRegistries.ENTITY_TYPES.getKeys().forEach(id -> names.add("entity." + id.toString().replace(':', '.')));
        // Keeps only this mod's keys, dropping others such as item.minecraft.stick.
        names.removeIf(name -> !name.contains(".poison_dragons."));
        names.addAll(List.of("itemGroup.poison_dragons.main", "dragon_sword_poison.hurt2", "item.dragonscales_armor.desc"));
        // Adds every sound file that each of the mod's sound events resolves to.
        for (ResourceLocation sound : ForgeRegistries.SOUND_EVENTS.getKeys()) if (sound.m_135827_().equals("poison_dragons")) files.addAll(mc.m_91106_().m_120384_(sound));
        files.forEach(file -> assertTrue(inAssets(file), file.toString()));
        // Each key must translate to something other than the key itself.
        names.forEach(name -> assertNotEquals(name, Language.m_128107_().m_6834_(name)));
    }
}
