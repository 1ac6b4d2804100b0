// Host stand-in (Tensura), not the real class: an entity's race, base EP, magicule and aura.
package com.github.manasmods.tensura.capability.race;

import com.github.manasmods.tensura.race.Race;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

public class TensuraPlayerCapability {
    private static final Map<LivingEntity, TensuraPlayerCapability> DATA = new WeakHashMap<>();
    public Race race;
    public double baseEP, magicule, aura;

    public static TensuraPlayerCapability get(LivingEntity entity) { return DATA.computeIfAbsent(entity, e -> new TensuraPlayerCapability()); }

    public static Race getRace(LivingEntity entity) { return get(entity).race; }

    public static double getBaseEP(LivingEntity entity) { return get(entity).baseEP; }
}
