/*
 * Checks the mod's weapons, armour and skull item against a level and two players. JUnit builds a
 * fresh test instance per method, so each test gets its own level and players. hit equips an item,
 * strikes the target, and packs the poison effect, two attack attributes and wear into one string
 * to compare with expected text. keys reads tooltip lines as plain text, wear dresses a player in
 * a four-piece set, and use applies a stack to a block's top face.
 */
package com.fenvivo.poisondragons.item;

import static org.junit.jupiter.api.Assertions.*;

import com.fenvivo.poisondragons.Boot;
import com.fenvivo.poisondragons.config.PoisonDragonConfig;
import com.fenvivo.poisondragons.registry.*;
import com.iafenvoy.iceandfire.render.model.armor.ModelLightningDragonScaleArmor;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.core.*;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class PoisonItemsTest {
    static final EquipmentSlot[] SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
    ServerLevel level = new ServerLevel();
    Player attacker = new Player(level), target = new Player(level);

    @BeforeAll
    static void boot() { assertNotNull(Boot.LOADER.mod); }

    /**
     * Ids without a namespace are taken as poison_dragons ones, while iceandfire:dragonbone keeps
     * its own.
     */
    static Item item(String id) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id.contains(":") ? id : "poison_dragons:" + id)); }
    /**
     * Passes a null level and casts every tooltip line to MutableComponent to read its text.
     */
    static List<String> keys(ItemStack stack) { return stack.m_41651_(null, TooltipFlag.NORMAL).stream().map(c -> ((MutableComponent) c).text).toList(); }

    static Player wear(Player wearer, String set) {
        // Index i pairs SLOTS[i] with the suffix at the same index, from head to feet.
        for (int i = 0; i < 4; i++) wearer.m_8061_(SLOTS[i], new ItemStack(item(set + List.of("_helmet", "_chestplate", "_leggings", "_boots").get(i))));
        return wearer;
    }

    String hit(String id) {
        // The target sits at x 2, z 1, and the push must share that 2 to 1 ratio of x to z.
        target.m_6034_(2, 0, 1);
        attacker.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item(id)));
        attacker.m_5706_(target);
        MobEffectInstance poison = target.m_21124_(MobEffects.f_19614_);
        Vec3 push = target.m_20184_();
        assertTrue(push.f_82479_ > 0 && push.f_82479_ == 2 * push.f_82481_);
        // Packs poison duration, amplifier, the attacker's f_22281_ and f_22283_ values, then
        // m_41773_/m_41776_ of the held stack, for example 200 1 9.5 1.6 1/2000.
        return String.format("%d %d %.1f %.1f %d/%d", poison.m_19557_(), poison.m_19564_(), attacker.m_21133_(Attributes.f_22281_), attacker.m_21133_(Attributes.f_22283_), attacker.m_21205_().m_41773_(), attacker.m_21205_().m_41776_());
    }

    void use(ItemStack stack, int x) {
        // Aims at the top face of (x, 0, 0), so anything placed lands at y 1.
        attacker.m_8061_(EquipmentSlot.MAINHAND, stack);
        stack.m_41661_(new UseOnContext(attacker, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, new BlockPos(x, 0, 0), false)));
    }

    @Test
    void dragonboneSwordPoisonsPushesAwayAndHits() {
        // The target falls from 20 to 10.5, matching the first attribute value of 9.5.
        assertEquals("200 1 9.5 1.6 1/2000", hit("dragonbone_sword_poison"));
        assertEquals(20 - 9.5, target.m_21223_());
        ItemStack sword = attacker.m_21205_();
        assertEquals(List.of(sword.m_41720_().m_5524_(), "item.iceandfire.legendary_weapon.desc", "dragon_sword_poison.hurt2"), keys(sword));
        assertTrue(sword.m_41790_());
    }

    @Test
    void dragonsteelToolsPoisonAndHitWithTheirOwnModifiersOnlyInTheMainHandAndTiersRepairWithTheirItems() {
        // Each stats entry holds the two attribute values and the used count, each measured out of
        // 8000.
        String[] tools = {"sword", "pickaxe", "axe", "shovel", "hoe"}, stats = {"25.0 1.6 1", "26.0 1.2 2", "30.0 1.0 2", "26.5 1.0 2", "2.0 1.0 2"};
        for (int i = 0; i < 5; i++) {
            // New players for each tool, so no effect or wear carries over from the previous tool.
            attacker = new Player(level);
            target = new Player(level);
            // The amplifier is read from config rather than fixed.
            assertEquals("300 " + PoisonDragonConfig.POISON_EFFECT_AMPLIFIER.get() + " " + stats[i] + "/8000", hit("dragonsteel_poison_" + tools[i]));
            assertEquals(List.of(attacker.m_21205_().m_41720_().m_5524_(), "dragon_sword_poison.hurt2"), keys(attacker.m_21205_()));
        }
        attacker = new Player(level);
        target = new Player(level);
        // With the axe only in the offhand, the hit takes just 1 health, so the axe's own values
        // apply from the main hand only.
        attacker.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(item("dragonsteel_poison_axe")));
        attacker.m_5706_(target);
        assertEquals(19, target.m_21223_());
        ItemStack bone = new ItemStack(item("iceandfire:dragonbone")), ingot = new ItemStack(item("dragonsteel_poison_ingot"));
        // The ingot repairs dragonsteel and dragonbone repairs the bone sword, but bone does not
        // repair dragonsteel.
        assertTrue(item("dragonsteel_poison_axe").m_6832_(null, ingot) && item("dragonbone_sword_poison").m_6832_(null, bone) && !item("dragonsteel_poison_axe").m_6832_(null, bone));
    }

    @Test
    void armourIsDrawnWithItsTextureAndModelAndShowsItsTooltip() {
        HumanoidModel<Player> body = new HumanoidModel<>();
        for (String set : List.of("armor_green", "armor_dragonsteel_poison")) {
            // replace turns armor_dragonsteel_poison into the item prefix dragonsteel_poison and
            // leaves armor_green unchanged. Texture paths keep the full set name.
            Player wearer = wear(new Player(new ClientLevel()), set.replace("armor_d", "d"));
            BufferSource buffers = new BufferSource();
            new HumanoidArmorLayer<Player, HumanoidModel<Player>, HumanoidModel<Player>>(null, body, body).m_6494_(new PoseStack(), buffers, 0, wearer, 0, 0, 0, 0, 0, 0);
            String path = "poison_dragons:textures/models/armor/" + set;
            // One batch per piece, where the second batch uses the _legs texture and the rest use
            // the base one.
            assertEquals(List.of(path + ".png", path + "_legs.png", path + ".png", path + ".png"), buffers.batches.stream().map(b -> b.type().texture.toString()).toList());
            assertEquals("item.dragonscales_armor.desc", keys(wearer.m_6844_(EquipmentSlot.FEET)).get(2));
            // Only models of type ModelLightningDragonScaleArmor are checked, and their legs flag
            // is true for LEGS and HEAD alone.
            for (EquipmentSlot slot : SLOTS)
                if (IClientItemExtensions.of(wearer.m_6844_(slot)).getHumanoidArmorModel(wearer, null, slot, body) instanceof ModelLightningDragonScaleArmor m)
                    assertEquals(slot == EquipmentSlot.LEGS || slot == EquipmentSlot.HEAD, m.legs);
        }
    }

    @Test
    void skullIsPlacedFromItsItemAndDropsItWhenBroken() {
        use(new ItemStack(PDItems.POISON_DRAGON_SKULL.get()), 3);
        // The skull is the level's first entity, one block above the face that was used.
        Entity skull = level.entities.get(0);
        assertEquals(new BlockPos(3, 1, 0), skull.m_20183_());
        attacker.m_5706_(skull);
        assertTrue(skull.m_213877_());
        // After the hit the skull is removed, and the newest entity holds the skull item.
        assertSame(PDItems.POISON_DRAGON_SKULL.get(), ((ItemEntity) level.entities.get(level.entities.size() - 1)).m_32055_().m_41720_());
    }
}
