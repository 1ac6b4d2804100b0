// Host stand-in (Tensura), not the real class: Tensura's own skills, which do nothing here.
package com.github.manasmods.tensura.registry.skill;

import com.github.manasmods.tensura.ability.skill.Skill;

import java.util.function.Supplier;

public class IntrinsicSkills {
    private static final Skill DIVINE_KI = new Skill(Skill.SkillType.INTRINSIC) {};
    public static final Supplier<Skill> DIVINE_KI_RELEASE = () -> DIVINE_KI;
}
