/*
 * Spawns poison breath and impact particles on the client, and does nothing when no client level
 * is loaded.
 */
package com.fenvivo.poisondragons.client.particle;

import com.iafenvoy.iceandfire.entity.EntityDragonBase;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

public final class PoisonDragonClientParticles {
    private PoisonDragonClientParticles() {
    }

    public static void spawnBreath(EntityDragonBase dragon) {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (level != null) {
            // The breath particle starts at the dragon's head with zero velocity and keeps a
            // reference to the dragon. The head position is fetched once for each coordinate.
            Minecraft.m_91087_().f_91061_.m_107344_(new PoisonDragonBreathParticle(level,
                    dragon.getHeadPosition().f_82479_,
                    dragon.getHeadPosition().f_82480_,
                    dragon.getHeadPosition().f_82481_,
                    0.0D,
                    0.0D,
                    0.0D,
                    dragon,
                    0));
        }
    }

    public static void spawnImpact(double x, double y, double z, float size) {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (level != null) {
            // Impact particles come from the particle class's impact factory, placed at the given
            // point with the given size.
            Minecraft.m_91087_().f_91061_.m_107344_(PoisonDragonBreathParticle.impact(level, x, y, z, size));
        }
    }
}
