package com.example.tensuraextras.ability.skill.intrinsic;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.ability.skill.Skill;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * Pulls living entities toward the block the caster stood on when pressing, and damages them at
 * fixed steps until DURATION_TICKS steps have run.
 */
public class SingularityPullSkill extends Skill {

    private static final int RADIUS = 20; // Area of effect
    private static final int DURATION_TICKS = 200; // Total duration (10 seconds)
    private static final int DAMAGE_PER_SECOND = 10; // Damage dealt every second
    private static final int TICKS_BETWEEN_DAMAGE = 20; // Damage occurs every 20 ticks (1 second)
    private static final double PULL_SPEED_PER_TICK = 0.02; // Speed at which entities are pulled per tick
    private static final int PARTICLE_COUNT = 5; // Number of particles per target (streaks)
    private static final double STOP_DISTANCE = 0.5; // Distance at which entities stop being pulled
    /**
     * Every press resets this to 0; applySingularityEffect stops once it reaches DURATION_TICKS.
     */
    private int ticksPassed = 0; // Tracks how many ticks have passed

    public SingularityPullSkill() {
        super(Skill.SkillType.INTRINSIC);
    }

    public boolean canBeToggled(ManasSkillInstance instance, LivingEntity living) {
        return false;
    }

    public double magiculeCost(LivingEntity entity, ManasSkillInstance instance) {
        return 150.0D;
    }

    /**
     * Only players trigger it. The cooldown is set before the ServerLevel check, so it applies on
     * either side; the vortex runs only on a ServerLevel.
     */
    public void onPressed(ManasSkillInstance instance, LivingEntity entity) {
        if (entity instanceof Player player) {
            Level level = entity.m_9236_();
            BlockPos singularityPoint = entity.m_20183_();

            // Set the cooldown and start the singularity effect
            instance.setCoolDown(50);

            if (level instanceof ServerLevel serverLevel) {
                // Play sound
                serverLevel.m_5594_(null, singularityPoint, SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0F, 1.0F);

                // Reset ticks passed
                ticksPassed = 0;

                // Start applying the active vortex effect
                applySingularityEffect(serverLevel, singularityPoint, player);
            }
        }
    }

    private void applySingularityEffect(ServerLevel serverLevel, BlockPos singularityPoint, Player caster) {
        // Each call counts as one step. Over 200 steps damage lands at steps 20, 40, …, 200: 10
        // hits of 10, so 100 per target that stays in range.
        if (ticksPassed >= DURATION_TICKS) {
            return; // Stop after the skill duration ends
        }

        ticksPassed++;

        // Get entities within the radius
        List<LivingEntity> entities = serverLevel.m_6443_(LivingEntity.class, caster.m_20191_().m_82400_(RADIUS),
                entity -> entity != caster);

        for (LivingEntity target : entities) {
            Vec3 targetPosition = target.m_20182_();
            Vec3 singularityVec = Vec3.m_82528_(singularityPoint);

            // Calculate distance to the singularity point
            double distance = targetPosition.m_82554_(singularityVec);

            // Calculate pull direction vector
            Vec3 pullDirection = singularityVec.m_82546_(targetPosition).m_82541_(); // Normalized direction

            // Apply pull only if enemies are still outside the stop distance
            if (distance > STOP_DISTANCE) {
                // Continuously pull enemies toward the singularity
                target.m_20256_(target.m_20184_().m_82549_(pullDirection.m_82490_(PULL_SPEED_PER_TICK)));
            } else {
                // Stop enemies from being pulled further once they reach the stop distance
                target.m_20256_(Vec3.f_82478_); // Reset velocity to stop movement

                // Snap the entity onto the singularity point
                target.m_6034_(singularityVec.f_82479_, singularityVec.f_82480_, singularityVec.f_82481_);
            }

            // Apply damage every second (20 ticks)
            if (ticksPassed % TICKS_BETWEEN_DAMAGE == 0) {
                target.m_6469_(DamageSource.f_19319_, DAMAGE_PER_SECOND);
            }

            // Emit particle streaks between the singularity and the target
            emitParticles(serverLevel, singularityPoint, targetPosition);
        }

        // Schedule next tick: execute would run the step at once on the server thread, so the next
        // step waits for the end of the next server tick instead.
        MinecraftForge.EVENT_BUS.addListener(new Consumer<TickEvent.ServerTickEvent>() {
            @Override
            public void accept(TickEvent.ServerTickEvent event) {
                if (event.phase != TickEvent.Phase.END) return;
                MinecraftForge.EVENT_BUS.unregister(this);
                applySingularityEffect(serverLevel, singularityPoint, caster);
            }
        });
    }

    /**
     * progress runs 0, 0.2, 0.4, 0.6, 0.8. The first particle sits on the singularity point and
     * none lands on the target itself.
     */
    private void emitParticles(ServerLevel serverLevel, BlockPos singularityPoint, Vec3 targetPosition) {
        for (int i = 0; i < PARTICLE_COUNT; i++) {
            double progress = (double) i / PARTICLE_COUNT;
            double particleX = singularityPoint.m_123341_() + (targetPosition.f_82479_ - singularityPoint.m_123341_()) * progress;
            double particleY = singularityPoint.m_123342_() + (targetPosition.f_82480_ - singularityPoint.m_123342_()) * progress;
            double particleZ = singularityPoint.m_123343_() + (targetPosition.f_82481_ - singularityPoint.m_123343_()) * progress;

            serverLevel.m_8767_(ParticleTypes.f_123760_, particleX, particleY, particleZ, 1, 0, 0, 0, 0.0);
        }
    }
}
