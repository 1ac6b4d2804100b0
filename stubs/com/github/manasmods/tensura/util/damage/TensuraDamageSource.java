// Host stand-in (Tensura), not the real class: a damage source that may carry a skill and ignore barriers.
package com.github.manasmods.tensura.util.damage;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class TensuraDamageSource extends DamageSource {
    public ManasSkillInstance skill;
    public double mpCost;
    private float ignoreBarrier;

    public TensuraDamageSource(String msgId, Entity entity, Entity directEntity) { super(msgId, entity, directEntity); }

    public float getIgnoreBarrier() { return ignoreBarrier; }

    public TensuraDamageSource setIgnoreBarrier(float ignoreBarrier) {
        this.ignoreBarrier = ignoreBarrier;
        return this;
    }
}
