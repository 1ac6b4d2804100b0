// Host stand-in (Minecraft 1.19.2), not the real class: health, effects, attributes and learned skills.
package net.minecraft.world.entity;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class LivingEntity extends Entity {
    public float health = 20F, maxHealth = 20F;
    public DamageSource lastDamageSource;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    /** Learned skills: each is handed Forge's attack event, as ManasCore does. */
    public final List<ManasSkillInstance> skills = new ArrayList<>();

    public LivingEntity(Level level) { super(level); }

    public float m_21233_() { return maxHealth; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        LivingAttackEvent attack = new LivingAttackEvent(this, source, amount);
        skills.forEach(skill -> skill.getSkill().onBeingDamaged(skill, attack));
        if (attack.isCanceled()) return false;
        lastDamageSource = source;
        // Takes the full amount: no armor, resistance or hurt cooldown, which Minecraft applies
        // before health drops.
        health = Math.max(0F, health - amount);
        return true;
    }

    /** A stronger effect, or the same one for longer, replaces what is there; a weaker or shorter one is dropped. */
    public boolean m_7292_(MobEffectInstance effect) {
        MobEffectInstance old = effects.get(effect.effect);
        // Minecraft keeps a weaker but longer effect hidden under the stronger one, to resume when
        // it ends; here it is lost.
        if (old != null && (effect.amplifier < old.amplifier || effect.amplifier == old.amplifier && effect.duration <= old.duration)) return false;
        effects.put(effect.effect, effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.computeIfAbsent(attribute, a -> new AttributeInstance()); }

    public void m_21011_(InteractionHand hand, boolean updateSelf) {
    }
}
