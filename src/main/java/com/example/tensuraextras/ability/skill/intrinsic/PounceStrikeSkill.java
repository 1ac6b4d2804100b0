/*
 * On a key press, a grounded user who is not in fluid and has enough aura lunges forward along its
 * facing. It strikes grounded living entities close by, applies a strong effect to them and knocks
 * them back. onPressed handles movement, particles, hits and sound in that order within one call.
 */
package com.example.tensuraextras.ability.skill.intrinsic;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.ability.SkillHelper;
import com.github.manasmods.tensura.ability.skill.Skill;
import com.github.manasmods.tensura.client.particle.TensuraParticleHelper;
import com.github.manasmods.tensura.util.damage.DamageSourceHelper;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class PounceStrikeSkill extends Skill {
    public PounceStrikeSkill() {
        super(SkillType.INTRINSIC);
    }

    public double learningCost() {
        return 100.0D;
    }

    public double magiculeCost(LivingEntity entity, ManasSkillInstance instance) {
        return 100.0D;
    }

    @Override
    public void onPressed(ManasSkillInstance instance, LivingEntity entity) {
        // This return comes before any cost, cooldown or mastery gain.
        if (!entity.m_20096_() || entity.isInFluidType()) return;
        if (!SkillHelper.outOfAura(entity, instance)) {
            Level level = entity.m_9236_();

            entity.m_21011_(InteractionHand.MAIN_HAND, true);
            this.addMasteryPoint(instance, entity);
            // The mastery point is added first, so the press that completes mastery already gets
            // cooldown 1 instead of 3.
            instance.setCoolDown(this.isMastered(instance, entity) ? 1 : 3);

            // Jump forward
            double xMove = -Math.sin(Math.toRadians(entity.m_146908_())) * 1.5;
            double zMove = Math.cos(Math.toRadians(entity.m_146908_())) * 1.5;
            double yMove = 0.3; // Apply slight vertical boost
            entity.m_20334_(xMove, yMove, zMove);
            entity.f_19864_ = true; // Mark the new motion for syncing

            // Particles Logic //
            TensuraParticleHelper.addServerParticlesAroundSelf(entity, ParticleTypes.f_123813_);

            // Damage Logic //
            AABB aabb = entity.m_20191_().m_82400_(3D);

            // Targets are gathered within 3 of the user's box in this same call, and only those
            // with m_20096_ true are hit.
            List<LivingEntity> nearbyEntities = level.m_6443_(LivingEntity.class, aabb, living -> living != entity && living.m_20096_());

            if (!nearbyEntities.isEmpty()) {
                for (LivingEntity target : nearbyEntities) {
                    // Each hit deals 12 through a skill source, with 0 passed as the cost
                    // argument.
                    target.m_6469_(DamageSourceHelper.addSkillAndCost(DamageSource.m_19370_(entity), 0.0D, instance), 12);

                    // The effect lasts 20 ticks at amplifier 255, with the last flag true and the
                    // other two false.
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 255, false, false, true));
                    SkillHelper.knockBack(entity, target, 0.5F);
                }
            }

            // Sound Logic
            level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11913_, SoundSource.PLAYERS, 1.0F, 1.0F);
        }
    }
}
