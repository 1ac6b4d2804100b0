/*
 * Checks the shadowmeld skill's press, hold and release against a falsifier effect on a player who
 * starts with 200 magicule. A press starts the effect for 2400 ticks, adds 2 mastery and sets
 * cooldown 140; a held tick renews it to 20 ticks with a movement penalty, and release sets a
 * short cooldown. A second press while the effect runs ends it even on cooldown, and a press on
 * cooldown or short of magicule starts nothing.
 */
package com.example.tensuraextras.ability.skill.intrinsic;

import static org.junit.jupiter.api.Assertions.*;

import com.example.tensuraextras.Booted;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class ShadowMeldSkillTest {
    private final MobEffect f = TensuraMobEffects.FALSIFIER.get();
    private final ManasSkillInstance i = Booted.skill("shadowmeld");
    private final Player p = Booted.at(new Player(new Level()), 0, 64, 0, 200, 0);

    private double slow() {
        return p.m_21051_(Attributes.f_22279_).m_22111_(UUID.fromString(ShadowMeldSkill.MOVEMENT_MODIFIER)).m_22218_();
    }

    @Test
    void pressHoldReleaseAndToggleOff() {
        i.onPressed(p);
        assertEquals(2400, p.m_21124_(f).duration);
        assertEquals(2, i.getMastery());
        assertEquals(140, i.getCoolDown());
        p.m_21195_(f);
        // The effect is swapped for a 1-tick copy so that the hold's renewal to 20 ticks can be
        // seen.
        p.m_7292_(new MobEffectInstance(f, 1, 0, false, false));
        assertTrue(i.onHeld(p, 600));
        assertEquals(20, p.m_21124_(f).duration);
        assertEquals(-0.4, slow(), 1e-6);
        assertFalse(i.onHeld(p, 601));
        i.onRelease(p, 601);
        assertEquals(10, i.getCoolDown());
        // The cooldown is 10 here, so this press only runs because the skill may ignore the
        // cooldown while the effect is on.
        i.onPressed(p);
        assertFalse(p.m_21023_(f));
        assertEquals(20, i.getCoolDown());
        p.m_7292_(new MobEffectInstance(f, 2400, 0, false, false));
        i.getSkill().onToggleOff(i, p);
        assertFalse(p.m_21023_(f));
    }

    @Test
    void pressWithoutFalsifier() {
        i.setCoolDown(5);
        i.onPressed(p);
        assertFalse(p.m_21023_(f));
        i.setCoolDown(0);
        TensuraPlayerCapability.get(p).magicule = 199;
        i.onPressed(p);
        assertEquals(0, i.getMastery());
        assertEquals(199, TensuraPlayerCapability.get(p).magicule);
        i.onHeld(p, 1);
        i.onRelease(p, 1);
        assertFalse(p.m_21023_(f));
        assertEquals(0, i.getCoolDown());
    }

    @Test
    void masteredValues() {
        i.setMastery(100);
        i.onPressed(p);
        assertEquals(120, i.getCoolDown());
        i.onHeld(p, 1);
        assertEquals(-0.2, slow(), 1e-6);
        i.onRelease(p, 1);
        assertEquals(5, i.getCoolDown());
        i.onPressed(p);
        assertEquals(0, i.getCoolDown());
    }
}
