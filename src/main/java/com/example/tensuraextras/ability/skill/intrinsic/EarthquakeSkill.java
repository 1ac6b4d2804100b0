/*
 * On a key press, a grounded user who is not in fluid and has enough aura slams the ground. Nearby
 * grounded living entities take skill damage and knockback, particles and a sound play, and blocks
 * can be thrown up when the grief game rule allows it. Everything after the ground check happens
 * in the one onPressed call, and the mastery point is added before the cooldown is chosen.
 */
package com.example.tensuraextras.ability.skill.intrinsic;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.ability.SkillHelper;
import com.github.manasmods.tensura.ability.skill.Skill;
import com.github.manasmods.tensura.client.particle.TensuraParticleHelper;
import com.github.manasmods.tensura.data.TensuraTags;
import com.github.manasmods.tensura.util.damage.DamageSourceHelper;
import com.github.manasmods.tensura.world.TensuraGameRules;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class EarthquakeSkill extends Skill {
    public EarthquakeSkill() {
        super(SkillType.INTRINSIC);
    }

    @Override
    public ResourceLocation getSkillIcon() {
        return new ResourceLocation("tensuraextras", "textures/skill/earthquake.png");
    }

    @Override
    public double learningCost() {
        return 150.0;
    }

    @Override
    public double magiculeCost(LivingEntity entity, ManasSkillInstance instance) {
        return 150.0;
    }

    @Override
    public void onPressed(ManasSkillInstance instance, LivingEntity entity) {
        // Both checks return before any cost or cooldown, so a press in the air or in fluid does
        // nothing.
        if (!entity.m_20096_() || entity.isInFluidType()) return;
        if (!SkillHelper.outOfAura(entity, instance)) {
            Level level = entity.m_9236_();

            entity.m_21011_(InteractionHand.MAIN_HAND, true);
            this.addMasteryPoint(instance, entity);
            // isMastered is read after addMasteryPoint, so the press that completes mastery
            // already gets the shorter cooldown of 5 instead of 10.
            instance.setCoolDown(this.isMastered(instance, entity) ? 5 : 10);

            // Damage Logic //
            AABB aabb = entity.m_20191_().m_82400_(15D);
            // Only living entities with m_20096_ true are hit, and the user is excluded.
            List<LivingEntity> list = level.m_6443_(LivingEntity.class, aabb, (living) -> living.m_20096_() && living != entity);
            if(!list.isEmpty()) {
                // Damage is 30 once mastered and 10 otherwise. The source carries this instance,
                // with 0 passed as the cost argument.
                float damage = instance.isMastered(entity) ? 30.0F : 10.0F;
                list.forEach((living) -> {
                    living.m_6469_(DamageSourceHelper.addSkillAndCost(DamageSource.m_19370_(entity), 0.0D, instance), damage);
                    SkillHelper.knockBack(entity, living, 0.5F);
                });
            }

            // Particles Logic //
            TensuraParticleHelper.addServerParticlesAroundSelf(entity, ParticleTypes.f_123813_);
            // Four calls with growing radii of 6, 9, 12 and 15; the last matches the 15 used for
            // the search box and the launch range.
            TensuraParticleHelper.spawnServerGroundSlamParticle(entity, 15, 6.0F);
            TensuraParticleHelper.spawnServerGroundSlamParticle(entity, 15, 9.0F);
            TensuraParticleHelper.spawnServerGroundSlamParticle(entity, 15, 12.0F);
            TensuraParticleHelper.spawnServerGroundSlamParticle(entity, 15, 15.0F);

            // Sound Logic //
            level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11913_, SoundSource.NEUTRAL, 1.0F, 1.0F);

            // Launch Block Logic //
            if (TensuraGameRules.canSkillGrief(level)) {
                // Launching runs only when TensuraGameRules.canSkillGrief allows it. A block must
                // pass a check on m_217043_().m_188503_(3) returning 1 and carry the
                // EARTH_DOMINATING tag. The block at m_20097_ and the one below it are never
                // launched.
                SkillHelper.launchBlock(entity, entity.m_20182_(), 15, 1, 0.5F, 0.5F,
                        blockState -> entity.m_217043_().m_188503_(3) == 1 && blockState.m_204336_(TensuraTags.Blocks.EARTH_DOMINATING),
                        position -> !position.equals(entity.m_20097_()) && !position.equals(entity.m_20097_().m_7495_()), instance);
            }
        }
    }
}
