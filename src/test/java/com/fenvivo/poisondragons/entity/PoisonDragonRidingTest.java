/*
 * Tests riding a poison dragon, sharing PoisonDragonTest's static level L and its player and
 * dragon helpers. Before each test the rider is recorded on the dragon by UUID, the dragon gets
 * m_7105_(true), and the rider mounts it with pitch 20; after each test L's entities are cleared
 * because L outlives the test. One test runs a client copy of the dragon alongside the server one
 * to check that held keys are sent and acted on.
 */
package com.fenvivo.poisondragons.entity;

import static com.fenvivo.poisondragons.entity.PoisonDragonTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fenvivo.poisondragons.registry.PDBlocks;
import com.iafenvoy.iceandfire.StaticVariables;
import dev.architectury.networking.NetworkManager;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.*;

class PoisonDragonRidingTest {
    Player rider = player(0.5, PDBlocks.TOXIC_LILY.get());
    PoisonDragonEntity d = dragon(L, 60, 0.5);

    @BeforeAll static void boot() { PoisonDragonTest.boot(); }

    @BeforeEach void mount() {
        d.m_21816_(rider.m_20148_());
        d.m_7105_(true);
        rider.m_20329_(d);
        rider.m_146926_(20);
    }

    /**
     * L is static, so without this clear the dragons and players of one test would remain in the
     * next.
     */
    @AfterEach void reset() { L.entities.clear(); }

    @Test void heldUseKeySendsControlAndTheServerDragonBreathesAlongTheRidersLook() {
        Minecraft mc = Minecraft.m_91087_();
        ClientLevel oldLevel = mc.f_91073_;
        LocalPlayer oldPlayer = mc.f_91074_;
        try {
            Player target = player(14.5);
            mc.f_91073_ = new ClientLevel();
            mc.f_91074_ = new LocalPlayer(mc.f_91073_);
            mc.f_91073_.m_7967_(mc.f_91074_);
            PoisonDragonEntity copy = dragon(mc.f_91073_, 60, 0.5);
            // The client copy takes the server dragon's id, so control packets sent from the
            // client reach the server dragon.
            copy.m_20234_(d.m_19879_());
            mc.f_91074_.m_20329_(copy);
            mc.f_91074_.m_146926_(20);
            // Packets the client sends are handled as coming from the rider.
            NetworkManager.serverPlayer = rider;
            L.tick();
            // After one server tick the rider sits at 0.98 of the render size above the dragon and
            // 0.204 of it away horizontally.
            assertEquals(d.m_20186_() + 0.98 * d.getRenderSize(), rider.m_20186_(), 1e-4);
            assertEquals(0.204 * d.getRenderSize(), Math.hypot(rider.m_20185_() - d.m_20185_(), rider.m_20189_() - d.m_20189_()), 1e-4);
            int sent = NetworkManager.SENT.size();
            mc.f_91066_.f_92095_.m_7249_(true);
            // Each loop step ticks client then server, so control packets sent on a client tick
            // are applied on the same step.
            for (int i = 0; i < 40; i++) { mc.m_91398_(); L.tick(); }
            assertEquals(StaticVariables.DRAGON_CONTROL, NetworkManager.SENT.get(sent).id());
            // Holding the use key sets control state 8 on the server dragon, whose breath hurts
            // the target placed at x = 14.5; releasing it resets the state to 0 after one client
            // tick.
            assertEquals(8, d.getControlState());
            assertTrue(target.m_21223_() < 20);
            assertFalse(mc.f_91061_.particles.isEmpty());
            assertTrue(copy.hasPoisonTarget());
            mc.f_91066_.f_92095_.m_7249_(false);
            mc.m_91398_();
            assertEquals(0, d.getControlState());
        } finally {
            mc.f_91066_.f_92095_.m_7249_(false);
            mc.f_91073_ = oldLevel;
            mc.f_91074_ = oldPlayer;
            mc.f_91061_.particles.clear();
            NetworkManager.serverPlayer = null;
        }
    }

    @Test void riderLookingStraightDownPassesTheItemUseToTheDragon() {
        new ServerPlayerGameMode().m_6261_(rider, L, rider.m_21205_(), InteractionHand.MAIN_HAND);
        // At pitch 20 using the held item leaves the dragon unchanged; at pitch 88, looking down,
        // the use goes to the dragon, which records one breeding food and leaves one item in the
        // stack.
        assertFalse(d.m_27593_());
        rider.m_146926_(88);
        new ServerPlayerGameMode().m_6261_(rider, L, rider.m_21205_(), InteractionHand.MAIN_HAND);
        assertTrue(d.m_27593_());
        assertEquals(1, d.getBreedingFood());
        assertEquals(1, rider.m_21205_().m_41613_());
    }
}
