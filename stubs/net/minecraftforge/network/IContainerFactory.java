// Stand-in for Forge's IContainerFactory (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.network;
import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
public interface IContainerFactory<T extends AbstractContainerMenu> extends MenuType.MenuSupplier<T> {
    T create(int windowId, Inventory inv, FriendlyByteBuf data);
    // A menu the server opened without extra data.
    @Override default T m_39994_(int windowId, Inventory inv) { return create(windowId, inv, null); }
}
