/*
 * While the skill is held, it drains magicule each tick and reshapes the ground around the user,
 * then hits every other living entity nearby with a shared ice damage source. onHeld runs in a
 * fixed order: stop checks, drain, a pass over the layer under the feet, a pass over the user's
 * own layer, particles, then damage. When magicule runs out or the instance is on cooldown, onHeld
 * strips the held attribute modifiers and returns false, which ends the hold.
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

public class CryoAuraSkill extends Skill {

    public CryoAuraSkill() {
        super(SkillType.INTRINSIC);
    }

    public double learningCost() {
        return 100.0D;
    }

    public double magiculeCost(LivingEntity entity, ManasSkillInstance instance) {
        return 100.0D;
    }

    /**
     * One DamageSource is built once with m_19380_ applied, and every hit from every user of this
     * class reuses it.
     */
    private static final DamageSource ICE_DAMAGE = new DamageSource("ice").m_19380_();

    @Override
    public boolean onHeld(ManasSkillInstance instance, LivingEntity entity, int heldTicks) {
        // Both stop checks come before the drain, so a tick that ends the hold costs no magicule.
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
        // A radius of 8 covers a 17 by 17 square, which is 289 positions for each layer pass
        // below.
        int radius = 8;

        // Convert matching blocks in the layer below the entity
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                BlockPos targetPos = entityPos.m_7918_(x, -1, z);
                BlockState state = level.m_8055_(targetPos);

                if (state.m_60734_() == Blocks.f_49990_) {
                    level.m_7731_(targetPos, Blocks.f_50126_.m_49966_(), 3);
                }
            }
        }

        // Cover air above solid ground at the entity's level
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                BlockPos targetPos = entityPos.m_7918_(x, 0, z);
                BlockState state = level.m_8055_(targetPos);

                // This pass runs after the first one. Positions under which the first pass just
                // placed Blocks.f_50126_ fail the last test, so nothing is set on top of freshly
                // converted blocks in the same tick.
                if (state.m_60795_() && level.m_8055_(targetPos.m_7495_()).m_60783_(level, targetPos.m_7495_(), Direction.UP)
                        && level.m_8055_(targetPos.m_7495_()).m_60734_() != Blocks.f_50126_) {
                    level.m_7731_(targetPos, Blocks.f_50125_.m_49966_(), 3);
                }
            }
        }

        // Spawn particles around the entity
        TensuraParticleHelper.addServerParticlesAroundSelf(entity, ParticleTypes.f_175821_);

        // Damage nearby entities
        AABB auraBounds = new AABB(entityPos).m_82400_(radius); // Bounding box around the entity

        // The filter drops only the user, so every other living entity in the box is hit. An empty
        // list simply skips the loop, and the hold still returns true.
        List<LivingEntity> nearbyEntities = level.m_6443_(LivingEntity.class, auraBounds, e -> e != entity);

        for (LivingEntity target : nearbyEntities) {
            target.m_6469_(ICE_DAMAGE, 20F);
        }

        return true;
    }
}
