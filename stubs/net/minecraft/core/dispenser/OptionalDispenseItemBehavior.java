// Stand-in for Minecraft's OptionalDispenseItemBehavior (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.core.dispenser;

public abstract class OptionalDispenseItemBehavior extends DefaultDispenseItemBehavior {
    private boolean success = true;
    public void m_123573_(boolean success) { this.success = success; }
}
