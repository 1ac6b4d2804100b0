/*
 * Drives the pounce strike skill through its instance and checks what one press does: the caster
 * is launched, a mob on the ground within reach is damaged, given an effect at amplifier 255 for
 * 20 ticks and pushed away, and a cooldown of 3 is set. Presses while airborne, in fluid or one
 * aura short set no cooldown, and mastery 100 cuts the cooldown to 1.
 */
package com.example.tensuraextras.ability.skill.intrinsic;

import static org.junit.jupiter.api.Assertions.*;

import com.example.tensuraextras.Booted;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

import org.junit.jupiter.api.Test;

class PounceStrikeSkillTest {
    private final ServerLevel level = new ServerLevel();
    private final ManasSkillInstance pounce = Booted.skill("pounce_strike");
    private final LivingEntity caster = Booted.at(new LivingEntity(level), 0.5, 0, 0.5, 0, 100);

    private LivingEntity mob(double x) { return Booted.at(new LivingEntity(level), x, 0, 0.5, 0, 0); }

    @Test
    void pressLeapsAndStrikes() {
        // Measured from the caster's x of 0.5, near is 3 away and far 4, and flying is 2.5 away
        // but off the ground, so only near may be hit.
        LivingEntity near = mob(3.5), far = mob(4.5), flying = mob(-2);
        flying.onGround = false;
        caster.yRot = 90;
        pounce.onPressed(caster);
        assertEquals(-1.5, caster.m_20184_().f_82479_);
        assertEquals(0.3, caster.m_20184_().f_82480_);
        assertEquals(8, near.health);
        assertEquals(255, near.m_21124_(MobEffects.f_19597_).amplifier);
        assertEquals(20, near.m_21124_(MobEffects.f_19597_).duration);
        assertTrue(near.m_20184_().f_82479_ > 0);
        assertEquals(60, far.health + flying.health + caster.health);
        assertEquals(3, pounce.getCoolDown());
    }

    @Test
    void guardsAndMasteredCooldown() {
        caster.onGround = false;
        pounce.onPressed(caster);
        caster.onGround = true;
        caster.inFluid = true;
        pounce.onPressed(caster);
        caster.inFluid = false;
        TensuraPlayerCapability.get(caster).aura = 99;
        pounce.onPressed(caster);
        assertEquals(0, pounce.getCoolDown());
        TensuraPlayerCapability.get(caster).aura = 100;
        pounce.setMastery(100);
        pounce.onPressed(caster);
        assertEquals(1, pounce.getCoolDown());
    }
}
