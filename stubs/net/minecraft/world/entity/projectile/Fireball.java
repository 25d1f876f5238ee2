// Stand-in for Minecraft's Fireball (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

/**
 * Only forwards constructor arguments; Minecraft's Fireball also keeps a synced, saved item stack
 * for its look.
 */
public abstract class Fireball extends AbstractHurtingProjectile {
    public Fireball(EntityType<? extends Fireball> type, Level level) { super(type, level); }
    public Fireball(EntityType<? extends Fireball> type, double x, double y, double z, double ax, double ay, double az, Level level) { super(type, x, y, z, ax, ay, az, level); }
    public Fireball(EntityType<? extends Fireball> type, LivingEntity shooter, double ax, double ay, double az, Level level) { super(type, shooter, ax, ay, az, level); }
}
