// Host stand-in (Minecraft 1.19.2), not the real class.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * Hold no sound id, unlike Minecraft's.
     */
    public static final SoundEvent f_11862_ = new SoundEvent();
    public static final SoundEvent f_11824_ = new SoundEvent();
    public static final SoundEvent f_11767_ = new SoundEvent();
    public static final SoundEvent f_11913_ = new SoundEvent();
    public static final SoundEvent f_12317_ = new SoundEvent();
    public static final SoundEvent f_11852_ = new SoundEvent();
}
