/*
 * Defines an intrinsic skill that switches the FALSIFIER effect on and off with presses and
 * registers a held attribute modifier under a fixed UUID string. A press while m_21023_ reports
 * FALSIFIER plays a sound, sets a short cooldown and passes FALSIFIER to m_21195_. Otherwise, once
 * the magicule check passes, a press adds mastery points, sets a long cooldown and applies
 * FALSIFIER for 2400 ticks. Holding reapplies FALSIFIER in 20-tick pieces, release sets a small
 * cooldown, and mastery shortens every cooldown and halves the modifier amount.
 */
package com.example.tensuraextras.ability.skill.intrinsic;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.ability.SkillHelper;
import com.github.manasmods.tensura.ability.skill.Skill;
import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ShadowMeldSkill extends Skill {
    /**
     * Fixed UUID string that names the held modifier; changing it gives the modifier a different
     * identity.
     */
    protected static final String MOVEMENT_MODIFIER = "c4e41d0e-80d1-4dc9-bf63-db4abe99498b";

    public ShadowMeldSkill() {
        super(Skill.SkillType.INTRINSIC);
        // With MULTIPLY_TOTAL, -0.4 scales the final f_22279_ value by 0.6 while the skill is
        // held; getAttributeModifierAmplifier halves the amount once the skill is mastered.
        this.addHeldAttributeModifier(Attributes.f_22279_, MOVEMENT_MODIFIER, -0.4F, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }

    public ResourceLocation getSkillIcon() {
        return new ResourceLocation("tensuraextras", "textures/skill/shadowmeld.png");
    }

    public double getObtainingEpCost() {
        return 15000.0D;
    }

    public double learningCost() {
        return 2000.0D;
    }

    public double magiculeCost(LivingEntity entity, ManasSkillInstance instance) {
        return 200.0D;
    }

    /**
     * The cooldown can be skipped only while m_21023_ reports FALSIFIER, which lets a second press
     * reach the branch that ends the effect.
     */
    public boolean canIgnoreCoolDown(ManasSkillInstance instance, LivingEntity entity) {
        return entity.m_21023_(TensuraMobEffects.FALSIFIER.get());
    }

    public void onToggleOff(ManasSkillInstance instance, LivingEntity entity) {
        if (entity.m_21023_(TensuraMobEffects.FALSIFIER.get())) {
            entity.m_21195_(TensuraMobEffects.FALSIFIER.get());
        }

    }

    public void onPressed(ManasSkillInstance instance, LivingEntity entity) {
        if (entity.m_21023_(TensuraMobEffects.FALSIFIER.get())) {
            // Ending the effect makes no magicule check; the cooldown is 20, or 0 once mastered.
            instance.setCoolDown(this.isMastered(instance, entity) ? 0 : 20);
            entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11824_, SoundSource.PLAYERS, 1.0F, 1.0F);
            entity.m_21195_(TensuraMobEffects.FALSIFIER.get());
        } else {
            // When outOfMagicule reports true, the press returns before any cooldown, mastery
            // point or effect is applied.
            if (SkillHelper.outOfMagicule(entity, instance)) {
                return;
            }

            // Two mastery points are added per activation, with the isMastered check between them,
            // so the first point can tip the skill into mastery and earn the 120 cooldown instead
            // of 140.
            this.addMasteryPoint(instance, entity);
            instance.setCoolDown(this.isMastered(instance, entity) ? 120 : 140);
            this.addMasteryPoint(instance, entity);
            entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11767_, SoundSource.PLAYERS, 1.0F, 1.0F);
            // FALSIFIER runs for 2400 ticks at amplifier 0, with the ambient, visible and icon
            // flags all false.
            entity.m_7292_(new MobEffectInstance(TensuraMobEffects.FALSIFIER.get(), 2400, 0, false, false, false));
        }

    }

    public boolean onHeld(ManasSkillInstance instance, LivingEntity entity, int heldTime) {
        // FALSIFIER is only refreshed, never started, by holding. The return value keeps the hold
        // going through heldTime 600 and ends it at 601.
        if (entity.m_21023_(TensuraMobEffects.FALSIFIER.get())) {
            entity.m_7292_(new MobEffectInstance(TensuraMobEffects.FALSIFIER.get(), 20, 0, false, false, false));
        }

        return heldTime <= 600;
    }

    public void onRelease(ManasSkillInstance instance, LivingEntity entity, int heldTime) {
        if (entity.m_21023_(TensuraMobEffects.FALSIFIER.get())) {
            // The cooldown is set only if FALSIFIER is present: 10, or 5 once mastered.
            instance.setCoolDown(this.isMastered(instance, entity) ? 5 : 10);
        }

    }

    public double getAttributeModifierAmplifier(ManasSkillInstance instance, LivingEntity entity, AttributeModifier modifier) {
        // Mastery multiplies the amount by 0.5, so the -0.4 registered above becomes -0.2 and the
        // multiplier rises from 0.6 to 0.8.
        return modifier.m_22218_() * (instance.isMastered(entity) ? 0.5F : 1.0F);
    }

    public void addHeldAttributeModifiers(ManasSkillInstance instance, LivingEntity entity) {
        super.addHeldAttributeModifiers(instance, entity);
    }
}
