// Stand-in for Forge's FMLClientSetupEvent (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.fml.event.lifecycle;
public class FMLClientSetupEvent extends ParallelDispatchEvent {}
