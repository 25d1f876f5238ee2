// Stand-in for Minecraft's ClipContext (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
// COLLIDER stops at blocks with collision, OUTLINE at any non-air block; there are no fluids.
public record ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
    public enum Block { COLLIDER, OUTLINE }
    public enum Fluid { NONE }
}
