/*
 * Grants a counter stance while the skill is held. Holding applies an attribute modifier, and
 * while that modifier is present and the instance is off cooldown, incoming projectiles are
 * cancelled and qualifying attacks are cancelled and sent back to the attacker. hasFullCounter is
 * the shared gate: it reads the modifier the constructor registers, so the reaction hooks only act
 * between the hold starting and onHeld or onRelease removing the modifiers. Each reaction sets a
 * cooldown of 5, and on its next tick onHeld then strips the modifiers and ends the hold. Holding
 * drains magicule every tick at a fixed rate.
 */
package com.example.tensuraextras.ability.skill.intrinsic;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.ability.SkillHelper;
import com.github.manasmods.tensura.ability.skill.Skill;
import com.github.manasmods.tensura.api.magicule.MagiculeAPI;
import com.github.manasmods.tensura.client.particle.TensuraParticleHelper;
import com.github.manasmods.tensura.entity.magic.TensuraProjectile;
import com.github.manasmods.tensura.registry.particle.TensuraParticles;
import com.github.manasmods.tensura.util.damage.DamageSourceHelper;
import com.github.manasmods.tensura.util.damage.TensuraDamageSource;

import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class DeflectiveShellSkill extends Skill {
    /**
     * UUID of the held modifier that the constructor adds; hasFullCounter looks the modifier up by
     * it.
     */
    protected static final String COUNTER_ATTRIBUTE = "d621dabb-6d0d-44d0-a343-d369878980ba";
    /**
     * onHeld subtracts this fixed amount on every tick it keeps the hold alive. magiculeCost
     * separately returns 30.
     */
    private static final double MAGICULE_DRAIN_PER_TICK = 30.0;

    public DeflectiveShellSkill() {
        super(Skill.SkillType.INTRINSIC);
        // Registers the held modifier on Attributes.f_22285_ with amount -1 and MULTIPLY_TOTAL
        // under the COUNTER_ATTRIBUTE UUID. removeHeldAttributeModifiers in onHeld and onRelease
        // takes it off again.
        this.addHeldAttributeModifier(Attributes.f_22285_, COUNTER_ATTRIBUTE, -1, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }

    public ResourceLocation getSkillIcon() {
        return new ResourceLocation("tensuraextras", "textures/skill/deflectiveshell.png");
    }

    public double learningCost() {
        return 150.0;
    }

    @Override
    public double magiculeCost(LivingEntity entity, ManasSkillInstance instance) {
        return 30;
    }

    /**
     * Returns false when the entity has no Attributes.f_22285_ instance at all. Otherwise it
     * returns true only while a modifier with the COUNTER_ATTRIBUTE UUID is on that instance, and
     * it parses the UUID string on every call.
     */
    public static boolean hasFullCounter(LivingEntity entity) {
        AttributeInstance attributeInstance = entity.m_21051_(Attributes.f_22285_);
        if (attributeInstance == null) {
            return false;
        }
        return attributeInstance.m_22111_(UUID.fromString(COUNTER_ATTRIBUTE)) != null;
    }

    /**
     * Caps what a single reaction passes on at half of m_21233_, so an entity whose m_21233_ is 40
     * caps at 20.
     */
    private double getMaxAbsorbableDamage(LivingEntity entity) {
        return entity.m_21233_() / 2.0;
    }

    @Override
    public void onProjectileHit(ManasSkillInstance instance, LivingEntity entity, ProjectileImpactEvent e) {
        if (hasFullCounter(entity) && !instance.onCoolDown()) {
            Projectile projectile = e.getProjectile();
            // Projectiles that are not a TensuraProjectile keep this default, which is never
            // applied to them; they are only cancelled.
            double damage = 10;

            if (projectile instanceof TensuraProjectile tensuraProjectile) {
                damage = Math.min(tensuraProjectile.getDamage(), getMaxAbsorbableDamage(entity));
                tensuraProjectile.setDamage(tensuraProjectile.getDamage() * 0.5f);
            }

            // This second write replaces the one above, so the projectile ends at half the capped
            // value. With damage 30 and a cap of 20, the first write sets 15 and this one sets 10.
            if (projectile instanceof TensuraProjectile) {
                ((TensuraProjectile) projectile).setDamage((float) damage * 0.5f);
            }

            // Both branches give 5, so mastery does not change the cooldown.
            instance.setCoolDown(this.isMastered(instance, entity) ? 5 : 5);
            // Cancelling the impact event stops the projectile's hit from being processed.
            e.setCanceled(true);

            TensuraParticleHelper.addServerParticlesAroundSelf(
                    entity,
                    TensuraParticles.YELLOW_LIGHTNING_SPARK.get()
            );

            TensuraParticleHelper.spawnServerParticles(
                    entity.f_19853_,
                    TensuraParticles.YELLOW_LIGHTNING_SPARK.get(),
                    entity.m_20185_(),
                    entity.m_20186_(),
                    entity.m_20189_(),
                    55,
                    0.08D,
                    0.08D,
                    0.08D,
                    0.5D,
                    true
            );

            // The swing, particles and sound sit inside the gate, so they only play on a
            // successful deflection.
            entity.m_21011_(InteractionHand.MAIN_HAND, true);
            entity.m_9236_().m_6263_(null,
                    entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                    SoundEvents.f_11862_,
                    SoundSource.PLAYERS,
                    1.0f,
                    1.0f);
        }
    }

    /**
     * Runs on each incoming attack. The checks below let three kinds of hit land normally: sources
     * where m_19378_ is true, sources whose m_7640_ is null, and TensuraDamageSource hits whose
     * ignore-barrier value is at least 0.5.
     */
    public void onBeingDamaged(ManasSkillInstance instance, LivingAttackEvent e) {
        LivingEntity entity = e.getEntity();
        if (hasFullCounter(entity) && !instance.onCoolDown()) {
            DamageSource damageSource = e.getSource();
            if (damageSource.m_19378_()) {
                return;
            } else if (damageSource.m_7640_() == null) {
                return;
            } else {
                if (damageSource instanceof TensuraDamageSource source && source.getIgnoreBarrier() >= 0.5F) {
                    return;
                }

                Entity sourceEntity;
                // The reflected amount is capped the same way as for projectiles. A 50-point hit
                // on an entity whose m_21233_ is 40 sends back 20.
                double damage = Math.min(e.getAmount(), getMaxAbsorbableDamage(entity));
                // The cooldown is set before the hit goes back, so an attacker's own shell cannot
                // send it back into this one. It and the cancel also apply when m_7639_() is null,
                // so the attack is absorbed with nothing reflected.
                instance.setCoolDown(this.isMastered(instance, entity) ? 5 : 5);

                if ((sourceEntity = e.getSource().m_7639_()) != null) { // Attacker's entity
                    // f_19802_ on the attacker is zeroed right before the call. The call passes
                    // the original source and this entity to DamageSourceHelper.turnTensura.
                    sourceEntity.f_19802_ = 0;
                    sourceEntity.m_6469_(DamageSourceHelper.turnTensura(e.getSource(), entity), (float) damage);
                }

                // Cancelling the attack event means this entity takes none of the original hit,
                // including any part above the cap.
                e.setCanceled(true);

                TensuraParticleHelper.addServerParticlesAroundSelf(
                        entity,
                        ParticleTypes.f_123748_,
                        1.0D
                );

                TensuraParticleHelper.spawnServerParticles(
                        entity.f_19853_,
                        ParticleTypes.f_123748_,
                        entity.m_20185_(),
                        entity.m_20186_(),
                        entity.m_20189_(),
                        55,
                        0.08D,
                        0.08D,
                        0.08D,
                        0.5D,
                        true
                );

                entity.m_21011_(InteractionHand.MAIN_HAND, true);
                entity.m_9236_().m_6263_(null,
                        entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                        SoundEvents.f_11862_,
                        SoundSource.PLAYERS,
                        1.0f,
                        1.0f);
            }
        }
    }

    /**
     * The stop checks run before the drain. A cooldown set by either reaction ends the hold here,
     * which also removes the counter modifier and closes the hasFullCounter gate.
     */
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

        MagiculeAPI.consumeMagicule(entity, MAGICULE_DRAIN_PER_TICK);
        return true;
    }

    /**
     * Releasing removes the held modifier, so hasFullCounter turns false as soon as the hold
     * stops.
     */
    public void onRelease(ManasSkillInstance instance, LivingEntity entity, int heldTicks) {
        removeHeldAttributeModifiers(instance, entity);
    }
}
