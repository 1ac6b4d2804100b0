// Host stand-in (Minecraft 1.19.2), not the real class: particles are not drawn here.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
