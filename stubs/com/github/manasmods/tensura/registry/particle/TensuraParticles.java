// Host stand-in (Tensura), not the real class.
package com.github.manasmods.tensura.registry.particle;

import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleOptions;

public class TensuraParticles {
    /**
     * Unregistered here, unlike Tensura's registry object.
     */
    private static final ParticleOptions SPARK = new ParticleOptions() {};
    public static final Supplier<ParticleOptions> YELLOW_LIGHTNING_SPARK = () -> SPARK;
}
