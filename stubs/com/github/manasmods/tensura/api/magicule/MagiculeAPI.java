// Host stand-in (Tensura), not the real class.
package com.github.manasmods.tensura.api.magicule;

import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;

import net.minecraft.world.entity.LivingEntity;

public class MagiculeAPI {
    public static void consumeMagicule(LivingEntity entity, double amount) {
        TensuraPlayerCapability data = TensuraPlayerCapability.get(entity);
        data.magicule = Math.max(0, data.magicule - amount);
    }
}
