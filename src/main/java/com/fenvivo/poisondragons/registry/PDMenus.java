/*
 * Registers the poison dragon forge menu type in the poison_dragons namespace through a deferred
 * register. IForgeMenuType.create wraps PoisonDragonForgeMenu::fromNetwork, so on the client the
 * menu is rebuilt from the window id, the player inventory and the extra buffer data the server
 * sends when it opens the screen.
 */
package com.fenvivo.poisondragons.registry;

import com.fenvivo.poisondragons.inventory.PoisonDragonForgeMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class PDMenus {
    private PDMenus() {}

    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "poison_dragons");

    public static final RegistryObject<MenuType<PoisonDragonForgeMenu>> POISON_DRAGON_FORGE =
            MENUS.register(
                    "poison_dragon_forge",
                    () -> IForgeMenuType.create(PoisonDragonForgeMenu::fromNetwork)
            );
}
