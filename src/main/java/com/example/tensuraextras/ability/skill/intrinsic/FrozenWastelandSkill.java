/*
 * On a key press, a grounded user who is not in fluid spends magicule to freeze a large zone in
 * one call. Two nested passes over a box around the user first convert blocks and then cover them,
 * and then every other living entity in range takes heavy damage from a shared ice source. The
 * radius, damage and cooldown all depend on mastery.
 */
package com.example.tensuraextras.ability.skill.intrinsic;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.ability.SkillHelper;
import com.github.manasmods.tensura.ability.skill.Skill;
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

public class FrozenWastelandSkill extends Skill {
    public FrozenWastelandSkill() {
        super(SkillType.INTRINSIC);
    }

    public double learningCost() {
        return 100D;
    }

    public double magiculeCost(LivingEntity entity, ManasSkillInstance instance) {
        return 5000D;
    }

    /**
     * Built once and shared by every activation, in the same way as in CryoAuraSkill.
     */
    private static final DamageSource ICE_DAMAGE = new DamageSource("ice").m_19380_();

    @Override
    public void onPressed(ManasSkillInstance instance, LivingEntity entity) {
        if (!entity.m_20096_() || entity.isInFluidType()) return;
        if (!SkillHelper.outOfMagicule(entity, instance)) {
            // The cooldown is set before the mastery point is added. This cooldown therefore uses
            // the mastery state from before this press, while the radius and damage below use the
            // state after it.
            instance.setCoolDown(this.isMastered(instance, entity) ? 40 : 80);
            this.addMasteryPoint(instance, entity);

            Level level = entity.m_9236_();
            BlockPos entityPos = entity.m_20183_();
            // Mastered users get the smaller radius, 40 instead of 80. With height 5 the box is 81
            // by 81 by 11 (72,171 positions) when mastered and 161 by 161 by 11 (285,131
            // positions) otherwise, and each pass below visits all of them.
            int radius = this.isMastered(instance, entity) ? 40 : 80;
            int height = 5; // Define the upper and lower layer height

            // Convert matching blocks within the zone
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    for (int y = -height; y <= height; y++) {
                        BlockPos targetPos = entityPos.m_7918_(x, y, z); // Zone of effect
                        BlockState state = level.m_8055_(targetPos);

                        if (state.m_60734_() == Blocks.f_49990_) {
                            level.m_7731_(targetPos, Blocks.f_50126_.m_49966_(), 3);
                        }
                    }
                }
            }

            // Cover air above solid ground within the zone
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    for (int y = -height; y <= height; y++) {
                        BlockPos targetPos = entityPos.m_7918_(x, y, z);
                        BlockState state = level.m_8055_(targetPos);

                        // This pass runs after the conversion pass, so positions whose block
                        // beneath was just turned into Blocks.f_50126_ are not covered. Unlike
                        // CryoAuraSkill, it tests every layer from 5 below to 5 above the user.
                        if (state.m_60795_() && level.m_8055_(targetPos.m_7495_()).m_60783_(level, targetPos.m_7495_(), Direction.UP)
                                && level.m_8055_(targetPos.m_7495_()).m_60734_() != Blocks.f_50126_) {
                            level.m_7731_(targetPos, Blocks.f_50125_.m_49966_(), 3);
                        }
                    }
                }
            }

            // Spawn particles around the entity
            TensuraParticleHelper.addServerParticlesAroundSelf(entity, ParticleTypes.f_175821_);

            // Damage nearby entities
            AABB auraBounds = new AABB(entityPos).m_82400_(radius); // Bounding box around the entity

            // The damage box is sized from radius alone rather than from height. Only the user is
            // excluded.
            List<LivingEntity> nearbyEntities = level.m_6443_(LivingEntity.class, auraBounds, e -> e != entity);

            for (LivingEntity target : nearbyEntities) {
                // Damage is 400 when mastered and 800 otherwise, in step with the larger zone of
                // an unmastered user.
                target.m_6469_(ICE_DAMAGE, isMastered(instance, entity) ? 400.0F : 800.0F);
            }
        }
    }
}
