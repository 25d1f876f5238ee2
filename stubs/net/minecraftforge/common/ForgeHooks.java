// Stand-in for Forge's ForgeHooks (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.common;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.event.entity.player.*;
public class ForgeHooks {
    // Called by the game mode when a player uses the item in a hand, before Item.use; null unless a listener cancelled the use.
    public static InteractionResult onItemRightClick(Player player, InteractionHand hand) {
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand)) ? InteractionResult.PASS : null;
    }
}
