/*
 * Client setup on the mod event bus registers renderers for the poison dragon, its charge, egg and
 * skull. It also binds the forge menu type to its screen and gives the toxic lily block a render
 * layer.
 */
package com.fenvivo.poisondragons.client;

import com.iafenvoy.iceandfire.registry.IafRenderers;
import com.iafenvoy.iceandfire.render.entity.RenderDragonSkull;
import com.iafenvoy.iceandfire.render.model.animator.FireDragonTabulaModelAnimator;
import com.iafenvoy.uranus.client.model.util.TabulaModelHandlerHelper;
import com.iafenvoy.uranus.util.function.MemorizeSupplier;
import com.fenvivo.poisondragons.client.gui.PoisonDragonForgeScreen;
import com.fenvivo.poisondragons.client.render.entity.RenderPoisonDragon;
import com.fenvivo.poisondragons.client.render.entity.RenderPoisonDragonCharge;
import com.fenvivo.poisondragons.client.render.entity.RenderPoisonDragonEgg;
import com.fenvivo.poisondragons.registry.PDBlocks;
import com.fenvivo.poisondragons.registry.PDEntities;
import com.fenvivo.poisondragons.registry.PDMenus;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "poison_dragons", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class PoisonDragonsClient {
    private PoisonDragonsClient() {
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The dragon renderer is built on the IafRenderers.FIRE_DRAGON Tabula model with a
        // FireDragonTabulaModelAnimator supplier, so it shares that model's geometry and
        // animation.
        event.registerEntityRenderer(PDEntities.POISON_DRAGON.get(), context -> new RenderPoisonDragon(
                context,
                TabulaModelHandlerHelper.getModel(IafRenderers.FIRE_DRAGON, new MemorizeSupplier<>(FireDragonTabulaModelAnimator::new))
        ));
        event.registerEntityRenderer(PDEntities.POISON_DRAGON_CHARGE.get(), RenderPoisonDragonCharge::new);
        event.registerEntityRenderer(PDEntities.POISON_DRAGON_EGG.get(), RenderPoisonDragonEgg::new);
        // Skulls reuse the library's RenderDragonSkull unchanged.
        event.registerEntityRenderer(PDEntities.POISON_DRAGON_SKULL.get(), RenderDragonSkull::new);
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // FMLClientSetupEvent handlers can run off the main thread, so screen registration and
        // render-layer changes are queued to run on it.
        event.enqueueWork(() -> {
            MenuScreens.m_96206_(
                    PDMenus.POISON_DRAGON_FORGE.get(),
                    PoisonDragonForgeScreen::new
            );
            // Without this layer, the lily would draw with the block's default render type.
            ItemBlockRenderTypes.setRenderLayer(PDBlocks.TOXIC_LILY.get(), RenderType.m_110463_());
        });
    }
}
