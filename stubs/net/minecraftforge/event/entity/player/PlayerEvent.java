// Stand-in for Forge's PlayerEvent (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.event.entity.player;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.event.entity.living.*;
public class PlayerEvent extends LivingEvent {
    public PlayerEvent(Player player) { super(player); }
    @Override public Player getEntity() { return (Player) super.getEntity(); }
}
