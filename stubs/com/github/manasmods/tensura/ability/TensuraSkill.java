// Host stand-in (Tensura), not the real class.
package com.github.manasmods.tensura.ability;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class TensuraSkill extends ManasSkill {
    public ResourceLocation getSkillIcon() { return null; }

    public double learningCost() { return 0; }

    /** What one use costs, in magicule or, for aura skills, aura. */
    public double magiculeCost(LivingEntity entity, ManasSkillInstance instance) { return 0; }
}
