/*
 * The held counterpart to CryoAuraSkill, working the other way on the layer under the user. While
 * held, it drains magicule each tick, rewrites the blocks beneath, and hits every other living
 * entity nearby with a shared fire damage source. Stop checks, drain, two block passes, particles
 * and damage run in that order inside onHeld. A false return after removing the held attribute
 * modifiers ends the hold.
 */
package com.example.tensuraextras.ability.skill.intrinsic;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.ability.SkillHelper;
import com.github.manasmods.tensura.ability.skill.Skill;
import com.github.manasmods.tensura.api.magicule.MagiculeAPI;
import com.github.manasmods.tensura.client.particle.TensuraParticleHelper;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class PyroAuraSkill extends Skill {

    public PyroAuraSkill() {
        super(SkillType.INTRINSIC);
    }

    public double learningCost() {
        return 100.0D;
    }

    public double magiculeCost(LivingEntity entity, ManasSkillInstance instance) {
        return 100.0D;
    }

    /**
     * One source is built once with m_19383_ applied and reused for all hits.
     */
    private static final DamageSource FIRE_DAMAGE = new DamageSource("fire").m_19383_();

    @Override
    public boolean onHeld(ManasSkillInstance instance, LivingEntity entity, int heldTicks) {
        if (SkillHelper.outOfMagicule(entity, instance)) {
            removeHeldAttributeModifiers(instance, entity);
            return false;
        }

        if (instance.onCoolDown()) {
            removeHeldAttributeModifiers(instance, entity);
            return false;
        }

        MagiculeAPI.consumeMagicule(entity, 20D); // Consume 20 Magicule per tick

        Level level = entity.m_9236_();
        BlockPos entityPos = entity.m_20183_();
        // A radius of 8 gives a 17 by 17 square, 289 positions per pass, and both passes work on
        // the same layer at y-1.
        int radius = 8;

        // Convert matching blocks in the layer below the entity
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                BlockPos targetPos = entityPos.m_7918_(x, -1, z);
                BlockState state = level.m_8055_(targetPos);

                // Turns Blocks.f_50126_ into Blocks.f_49990_, and the second pass then revisits
                // the same positions.
                if (state.m_60734_() == Blocks.f_50126_) {
                    level.m_7731_(targetPos, Blocks.f_49990_.m_49966_(), 3);
                }
            }
        }

        // Replace the layer below the entity where it rests on solid ground
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                BlockPos targetPos = entityPos.m_7918_(x, -1, z);
                BlockState state = level.m_8055_(targetPos);

                // Besides skipping Blocks.f_50137_, there is no test on the target block itself.
                // Any block at y-1 whose block below passes m_60783_ with Direction.UP is
                // replaced, including what the first pass just placed, so the first pass's result
                // only stays where that test fails.
                if (level.m_8055_(targetPos.m_7495_()).m_60783_(level, targetPos.m_7495_(), Direction.UP)
                        && state.m_60734_() != Blocks.f_50137_) {
                    level.m_7731_(targetPos, Blocks.f_50137_.m_49966_(), 3);
                }
            }
        }

        // Spawn particles around the entity
        TensuraParticleHelper.addServerParticlesAroundSelf(entity, ParticleTypes.f_123745_);

        // Damage nearby entities
        AABB auraBounds = new AABB(entityPos).m_82400_(radius); // Bounding box around the entity

        // Only the user is filtered out, so every other living entity in the box takes 20 from
        // FIRE_DAMAGE on each tick the hold lasts.
        List<LivingEntity> nearbyEntities = level.m_6443_(LivingEntity.class, auraBounds, e -> e != entity);

        for (LivingEntity target : nearbyEntities) {
            target.m_6469_(FIRE_DAMAGE, 20F);
        }

        return true;
    }
}
