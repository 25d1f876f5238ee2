/*
 * Handles item right-clicks on the Forge event bus. When the clicking player's m_20202_ is a
 * PoisonDragonEntity and the player's m_146909_ is above 87, it calls the dragon's m_6071_ with
 * that player and hand. The event itself is never cancelled here.
 */
package com.fenvivo.poisondragons.event;

import com.fenvivo.poisondragons.entity.PoisonDragonEntity;

import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "poison_dragons", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PoisonDragonServerEvents {
    @SubscribeEvent
    public static void onEntityUseItem(PlayerInteractEvent.RightClickItem event) {
        // A rider looking almost straight down passes the item use on to the dragon
        if (event.getEntity() != null && event.getEntity().m_20202_() instanceof PoisonDragonEntity dragon && event.getEntity().m_146909_() > 87F)
            dragon.m_6071_(event.getEntity(), event.getHand());
    }
}
