// Stand-in for Forge's ForgeCapabilities (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.common.capabilities;
import net.minecraftforge.items.IItemHandler;
public class ForgeCapabilities {
    public static final Capability<IItemHandler> ITEM_HANDLER = new Capability<>("item_handler");
}
