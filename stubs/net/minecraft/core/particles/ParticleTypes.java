// Host stand-in (Minecraft 1.19.2), not the real class.
package net.minecraft.core.particles;

public class ParticleTypes {
    /**
     * Unregistered markers, unlike Minecraft's registered types.
     */
    public static final ParticleOptions f_123813_ = new ParticleOptions() {};
    public static final ParticleOptions f_123745_ = new ParticleOptions() {};
    public static final ParticleOptions f_175821_ = new ParticleOptions() {};
    public static final ParticleOptions f_123748_ = new ParticleOptions() {};
    public static final ParticleOptions f_123760_ = new ParticleOptions() {};
}
