// Host stand-in (Tensura), not the real class.
package com.github.manasmods.tensura.world;

import net.minecraft.world.level.Level;

public class TensuraGameRules {
    public static final String SKILL_GRIEF = "tensuraSkillGrief";

    /** The rule is on unless the level turns it off. */
    public static boolean canSkillGrief(Level level) { return level.gameRules.getOrDefault(SKILL_GRIEF, true); }
}
