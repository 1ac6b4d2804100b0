// Host stand-in (Minecraft 1.19.2), not the real class: an effect with its duration and amplifier.
package net.minecraft.world.effect;

public class MobEffectInstance {
    public final MobEffect effect;
    public final int duration, amplifier;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int m_19564_() { return amplifier; }
}
