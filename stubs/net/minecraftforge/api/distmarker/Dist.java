// Stand-in for Forge's Dist (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.api.distmarker;
public enum Dist { CLIENT, DEDICATED_SERVER }
