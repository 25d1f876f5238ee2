// Stand-in for Minecraft's DefaultDispenseItemBehavior (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.core.dispenser;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

// The dispenser calls m_6115_, which runs the behaviour's m_7498_ (every behaviour here overrides it).
public abstract class DefaultDispenseItemBehavior implements DispenseItemBehavior {
    public final ItemStack m_6115_(BlockSource source, ItemStack stack) { return m_7498_(source, stack); }
    protected abstract ItemStack m_7498_(BlockSource source, ItemStack stack);
}
