// Stand-in for Minecraft's BlockPathTypes (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.pathfinder;
public enum BlockPathTypes {
    DAMAGE_OTHER(8.0F);
    public final float malus;
    BlockPathTypes(float malus) { this.malus = malus; }
}
