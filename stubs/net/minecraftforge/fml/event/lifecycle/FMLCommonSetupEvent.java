// Stand-in for Forge's FMLCommonSetupEvent (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.fml.event.lifecycle;
public class FMLCommonSetupEvent extends ParallelDispatchEvent {}
