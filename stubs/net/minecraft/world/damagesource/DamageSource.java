// Host stand-in (Minecraft 1.19.2), not the real class: a damage source with its attacker, direct entity and flags.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
    /**
     * Here magic damage does not bypass armor; Minecraft's magic source does and is marked magic.
     */
    public static final DamageSource f_19319_ = new DamageSource("magic");
    public final String msgId;
    private final Entity entity, directEntity;
    public boolean fire, bypassArmor, bypassInvul;

    public DamageSource(String msgId) { this(msgId, null, null); }

    public DamageSource(String msgId, Entity entity, Entity directEntity) {
        this.msgId = msgId;
        this.entity = entity;
        this.directEntity = directEntity;
    }

    public static DamageSource m_19370_(LivingEntity mob) { return new DamageSource("mob", mob, mob); }

    public DamageSource m_19383_() {
        fire = true;
        return this;
    }

    public DamageSource m_19380_() {
        bypassArmor = true;
        return this;
    }

    public boolean m_19378_() { return bypassInvul; }

    public Entity m_7639_() { return entity; }

    public Entity m_7640_() { return directEntity; }
}
