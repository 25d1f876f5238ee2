// Stand-in for Forge's IItemHandlerModifiable (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.items;
public interface IItemHandlerModifiable extends IItemHandler {
}
