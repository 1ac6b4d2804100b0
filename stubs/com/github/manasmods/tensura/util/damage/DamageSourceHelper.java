// Host stand-in (Tensura), not the real class.
package com.github.manasmods.tensura.util.damage;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class DamageSourceHelper {
    public static DamageSource addSkillAndCost(DamageSource source, double mpCost, ManasSkillInstance instance) {
        TensuraDamageSource tensura = copy(source, source.m_7639_());
        tensura.skill = instance;
        tensura.mpCost = mpCost;
        return tensura;
    }

    /** The same kind of damage, dealt by the given entity. */
    public static DamageSource turnTensura(DamageSource source, Entity entity) { return copy(source, entity); }

    private static TensuraDamageSource copy(DamageSource source, Entity entity) {
        TensuraDamageSource tensura = new TensuraDamageSource(source.msgId, entity, entity);
        tensura.fire = source.fire;
        tensura.bypassArmor = source.bypassArmor;
        tensura.bypassInvul = source.bypassInvul;
        return tensura;
    }
}
