// Stand-in for Forge's ProjectileImpactEvent (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.event.entity;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.phys.*;
// Posted when a projectile's move hits something, before it acts on the hit.
public class ProjectileImpactEvent extends EntityEvent {
    private final HitResult ray;
    public ProjectileImpactEvent(Projectile projectile, HitResult ray) { super(projectile); this.ray = ray; }
    public Projectile getProjectile() { return (Projectile) getEntity(); }
}
