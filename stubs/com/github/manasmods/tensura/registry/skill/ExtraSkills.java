// Host stand-in (Tensura), not the real class: Tensura's own skills, which do nothing here.
package com.github.manasmods.tensura.registry.skill;

import com.github.manasmods.tensura.ability.skill.Skill;

import java.util.function.Supplier;

public class ExtraSkills {
    private static final Skill STEEL_THREAD = new Skill(Skill.SkillType.EXTRA) {};
    public static final Supplier<Skill> STICKY_STEEL_THREAD = () -> STEEL_THREAD;
}
