// Host stand-in (Tensura), not the real class: particles are not drawn here.
package com.github.manasmods.tensura.client.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * These methods do nothing in this stub, unlike Tensura's, which spawn particles on the server.
 */
public class TensuraParticleHelper {
    public static void addServerParticlesAroundSelf(Entity entity, ParticleOptions particle) {
    }

    public static void addServerParticlesAroundSelf(Entity entity, ParticleOptions particle, double radius) {
    }

    public static void spawnServerGroundSlamParticle(Entity entity, int count, float radius) {
    }

    public static void spawnServerParticles(Level level, ParticleOptions particle, double x, double y, double z, int count,
                                            double dx, double dy, double dz, double speed, boolean force) {
    }
}
