// Host stand-in (Tensura), not the real class: only its warp.
package com.github.manasmods.tensura.ability.skill.extra;

import net.minecraft.world.entity.LivingEntity;

public class SpatialMotionSkill {
    public static void warp(LivingEntity entity, double x, double y, double z) { entity.m_6034_(x, y, z); }
}
