/*
 * While the local player rides a poison dragon, these client handlers turn a held breath key into
 * a strike and send the resulting control byte to the server. onLivingTick handles the ridden
 * dragon on each client-side player tick and sends a packet when the strike changed the state or
 * breath is held. onClientTick, at the end of each client tick, strikes, sends, and spawns breath
 * particles aimed by a ray cast from the rider.
 */
package com.fenvivo.poisondragons.client;

import com.iafenvoy.iceandfire.StaticVariables;
import com.iafenvoy.iceandfire.registry.IafKeybindings;
import com.iafenvoy.uranus.network.PacketBufferUtils;
import com.fenvivo.poisondragons.client.particle.PoisonDragonClientParticles;
import com.fenvivo.poisondragons.entity.PoisonDragonEntity;

import dev.architectury.networking.NetworkManager;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "poison_dragons", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class PoisonDragonClientEvents {
    private PoisonDragonClientEvents() {
    }

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        // This skips non-player entities and server-side ticks, so only the client's own view of
        // the player drives controls.
        if (!(event.getEntity() instanceof Player player) || !player.m_9236_().f_46443_) return;
        if (!(player.m_20202_() instanceof PoisonDragonEntity dragon)) return;
        Minecraft mc = Minecraft.m_91087_();
        // The state is read before strike so that a change caused by the strike can be detected
        // afterwards.
        byte previousState = dragon.getControlState();
        boolean breathing = isBreathInputDown(mc);
        dragon.strike(breathing);
        byte controlState = dragon.getControlState();
        // While breath is held, a packet is sent every tick even if the byte is unchanged;
        // otherwise a packet goes only on a change.
        if (controlState != previousState || breathing) sendDragonControl(dragon, controlState);
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || !(mc.f_91074_.m_20202_() instanceof PoisonDragonEntity dragon)) return;
        // Nothing is sent or spawned while neither key is held.
        if (!isBreathInputDown(mc)) return;
        dragon.strike(true);
        sendDragonControl(dragon, dragon.getControlState());
        spawnMountedBreathParticles(mc, dragon);
    }

    private static boolean isBreathInputDown(Minecraft mc) {
        return mc.f_91066_.f_92095_.m_90857_() || IafKeybindings.DRAGON_BREATH.m_90857_();
    }

    private static void sendDragonControl(PoisonDragonEntity dragon, byte controlState) {
        FriendlyByteBuf buf = PacketBufferUtils.create();
        // Packet layout is entity id as int, control byte, then the block position; the server
        // reader must use the same order.
        buf.writeInt(dragon.m_19879_()).writeByte(controlState);
        buf.m_130064_(dragon.m_20183_());
        NetworkManager.sendToServer(StaticVariables.DRAGON_CONTROL, buf);
    }

    private static void spawnMountedBreathParticles(Minecraft mc, PoisonDragonEntity dragon) {
        if (mc.f_91074_ == null) return;
        // Reach grows with stage; a stage 3 dragon casts 30 blocks.
        HitResult result = dragon.rayTraceRider(mc.f_91074_, 10.0 * dragon.getDragonStage(), 1.0f);
        if (result == null) return;
        dragon.burnParticleX = result.m_82450_().f_82479_;
        dragon.burnParticleY = result.m_82450_().f_82480_;
        dragon.burnParticleZ = result.m_82450_().f_82481_;
        dragon.setHasPoisonTarget(true);
        dragon.setPoisonTargetVec((float) dragon.burnParticleX, (float) dragon.burnParticleY, (float) dragon.burnParticleZ);
        // The count is clamped to 2 to 6; stage 1 gives 2, stage 3 gives 4, and stage 5 or higher
        // gives 6.
        int particleCount = Math.max(2, Math.min(6, dragon.getDragonStage() + 1));
        for (int i = 0; i < particleCount; i++) PoisonDragonClientParticles.spawnBreath(dragon);
    }
}
