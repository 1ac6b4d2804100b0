// Host stand-in (Minecraft 1.19.2), not the real class.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19597_ = new MobEffect();
}
