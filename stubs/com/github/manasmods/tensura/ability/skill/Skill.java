// Host stand-in (Tensura), not the real class.
package com.github.manasmods.tensura.ability.skill;

import com.github.manasmods.tensura.ability.TensuraSkill;

public abstract class Skill extends TensuraSkill {
    public final SkillType type;

    protected Skill(SkillType type) { this.type = type; }

    public enum SkillType { INTRINSIC, EXTRA }
}
