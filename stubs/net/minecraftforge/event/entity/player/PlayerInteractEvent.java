// Stand-in for Forge's PlayerInteractEvent (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.event.entity.player;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
public abstract class PlayerInteractEvent extends PlayerEvent {
    private final InteractionHand hand;
    protected PlayerInteractEvent(Player player, InteractionHand hand) { super(player); this.hand = hand; }
    public InteractionHand getHand() { return hand; }
    // Posted when a player uses the item in a hand, before Item.use runs; cancelling it skips the use.
    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(Player player, InteractionHand hand) { super(player, hand); }
    }
}
