/*
 * Drives the Deflective Shell skill through the hooks the game would call: onBeingDamaged with a
 * LivingAttackEvent and onProjectileHit with a ProjectileImpactEvent, plus onHeld and onRelease.
 * The helpers report whether the hook canceled the event, meaning the hit was blocked. Across the
 * tests a shell counters once and then sits on a cooldown of 5, during which hits pass.
 */
package com.example.tensuraextras.ability.skill.intrinsic;

import static org.junit.jupiter.api.Assertions.*;

import com.example.tensuraextras.Booted;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.entity.magic.TensuraProjectile;
import com.github.manasmods.tensura.util.damage.TensuraDamageSource;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

import org.junit.jupiter.api.Test;

class DeflectiveShellSkillTest {
    private final Level level = new Level();
    private final ManasSkillInstance shell = Booted.skill("deflective_shell");
    private final Player holder = Booted.at(new Player(level), 0, 1, 0, 1000, 0);
    private final LivingEntity attacker = new LivingEntity(level);

    private boolean attack(DamageSource source, float amount) {
        LivingAttackEvent event = new LivingAttackEvent(holder, source, amount);
        shell.getSkill().onBeingDamaged(shell, event);
        return event.isCanceled();
    }

    private boolean impact(Projectile projectile) {
        ProjectileImpactEvent event = new ProjectileImpactEvent(projectile);
        shell.getSkill().onProjectileHit(shell, holder, event);
        return event.isCanceled();
    }

    @Test
    void heldShellReturnsCappedAttack() {
        holder.maxHealth = 40;
        attacker.health = 100;
        assertTrue(shell.onHeld(holder, 1));
        assertTrue(DeflectiveShellSkill.hasFullCounter(holder));
        assertTrue(attack(DamageSource.m_19370_(attacker), 30));
        // With the holder's max health at 40, the attacker loses 20 of the 30 damage, which is the
        // cap the test relies on. The shell then sits on cooldown 5 and can't be held again.
        assertEquals(80, attacker.health);
        assertEquals(5, shell.getCoolDown());
        assertFalse(shell.onHeld(holder, 2));
        assertFalse(DeflectiveShellSkill.hasFullCounter(holder));
    }

    @Test
    void twoShellsReturnOnceEach() {
        ManasSkillInstance other = Booted.skill("deflective_shell");
        holder.skills.add(shell);
        attacker.skills.add(other);
        shell.onHeld(holder, 1);
        other.onHeld(Booted.at(attacker, 0, 1, 0, 1000, 0), 1);
        // Both sides hold a shell, so the hit bounces back. Each shell fires once, the cooldowns
        // sum to 10, and the exchange stops with the holder at 10 health and the attacker still at
        // 20.
        assertFalse(holder.m_6469_(DamageSource.m_19370_(attacker), 30));
        assertEquals(20, attacker.health);
        assertEquals(10, holder.health);
        assertEquals(10, shell.getCoolDown() + other.getCoolDown());
    }

    @Test
    void uncounterableAttacksPass() {
        DamageSource mob = DamageSource.m_19370_(attacker);
        TensuraDamageSource magic = new TensuraDamageSource("magic", attacker, attacker);
        assertFalse(attack(mob, 4));
        shell.onHeld(holder, 1);
        mob.bypassInvul = true;
        assertFalse(attack(mob, 4));
        assertFalse(attack(new DamageSource("arrow", attacker, null), 4));
        assertFalse(attack(magic.setIgnoreBarrier(0.5F), 4));
        // An ignoreBarrier of 0.5 gets through the shell, while 0.4 is countered. The final magic
        // hit passes only because the shell is now cooling down, so the attacker loses just the 4
        // of that one counter, going from 20 to 16.
        assertTrue(attack(magic.setIgnoreBarrier(0.4F), 4));
        assertFalse(attack(magic, 4));
        assertEquals(16, attacker.health);
    }

    @Test
    void projectilesStopAndShellDrops() {
        TensuraProjectile bolt = new TensuraProjectile(level);
        bolt.setDamage(30);
        shell.onHeld(holder, 1);
        assertTrue(impact(bolt));
        // Stopping the bolt leaves it with 5 damage and starts the cooldown, so the same bolt gets
        // through on the next impact.
        assertEquals(5, bolt.getDamage());
        assertEquals(5, shell.getCoolDown());
        assertFalse(impact(bolt));
        shell.setCoolDown(0);
        assertTrue(impact(new Projectile(level)));
        shell.setCoolDown(0);
        shell.onRelease(holder, 2);
        assertFalse(impact(bolt));
        Booted.at(holder, 0, 1, 0, 29, 0);
        // Once released, the shell no longer stops projectiles. With 29 magicules it can't be
        // raised again.
        assertFalse(shell.onHeld(holder, 4));
        assertFalse(DeflectiveShellSkill.hasFullCounter(holder));
    }
}
