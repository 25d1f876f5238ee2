// Stand-in for Minecraft's ItemLike (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level;
import net.minecraft.world.item.Item;
public interface ItemLike {
    Item m_5456_();
}
