// Host stand-in (Tensura), not the real class.
package com.github.manasmods.tensura.registry.effects;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffect;

public class TensuraMobEffects {
    /**
     * These effects are unregistered here, unlike Tensura's registry objects.
     */
    private static final MobEffect DANGER = new MobEffect(), FALSE_FORM = new MobEffect(), BLOCKADE = new MobEffect();
    public static final Supplier<MobEffect> DANGER_DETECTION = () -> DANGER;
    public static final Supplier<MobEffect> FALSIFIER = () -> FALSE_FORM;
    public static final Supplier<MobEffect> SPATIAL_BLOCKADE = () -> BLOCKADE;
}
