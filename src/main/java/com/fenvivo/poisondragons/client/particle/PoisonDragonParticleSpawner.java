/*
 * Forwards breath and impact requests unchanged to PoisonDragonClientParticles, so callers have
 * one entry point for these poison dragon effects.
 */
package com.fenvivo.poisondragons.client.particle;

import com.iafenvoy.iceandfire.entity.EntityDragonBase;

public final class PoisonDragonParticleSpawner {
    private PoisonDragonParticleSpawner() {
    }

    public static void spawnBreath(EntityDragonBase dragon) {
        PoisonDragonClientParticles.spawnBreath(dragon);
    }

    public static void spawnImpact(double x, double y, double z, float size) {
        PoisonDragonClientParticles.spawnImpact(x, y, z, size);
    }
}
