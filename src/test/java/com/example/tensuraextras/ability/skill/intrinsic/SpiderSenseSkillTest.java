/*
 * Checks the spider sense skill's upkeep: while toggled on, each tick needs magicule to keep a
 * danger detection effect at amplifier 4 for 200 ticks and raises mastery, until a tick finds too
 * little, turns the skill off and sends a red lack-of-magicule message. Toggling off removes the
 * skill's effect, and the EP requirement depends on race.
 */
package com.example.tensuraextras.ability.skill.intrinsic;

import static org.junit.jupiter.api.Assertions.*;

import com.example.tensuraextras.Booted;
import com.example.tensuraextras.registry.race.ExampleRaces;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;
import com.github.manasmods.tensura.registry.race.TensuraRaces;

import net.minecraft.ChatFormatting;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class SpiderSenseSkillTest {
    private final MobEffect dd = TensuraMobEffects.DANGER_DETECTION.get();
    private final ManasSkillInstance i = Booted.skill("spider_sense");
    private final SpiderSenseSkill s = (SpiderSenseSkill) i.getSkill();

    /**
     * Sets position and magicule, then toggles the instance on and runs the skill's toggle-on
     * hook.
     */
    private <T extends LivingEntity> T on(T e, double magicule) {
        Booted.at(e, 0, 64, 0, magicule, 0);
        i.setToggled(true);
        s.onToggleOn(i, e);
        return e;
    }

    @Test
    void sensesDangerUntilShort() {
        Player p = on(new Player(new Level()), 175);
        for (int t = 0; t < 7; t++) {
            s.onTick(i, p);
            // t / 6 + 1 gives 1 for the first six ticks and 2 on the seventh, so mastery rises on
            // the first tick and again six ticks later.
            assertEquals(t / 6 + 1, i.getMastery());
        }
        assertEquals(200, p.m_21124_(dd).duration);
        assertEquals(4, p.m_21124_(dd).amplifier);
        // Seven ticks succeed on 175 and this eighth fails, while 24 fails at once below, which
        // fits a per-tick charge above 24 and at most 25.
        s.onTick(i, p);
        assertFalse(i.isToggled());
        assertEquals("tensura.skill.lack_magicule.toggled_off", p.messages.get(0).key);
        assertEquals(ChatFormatting.RED, p.messages.get(0).style.color);
        s.onToggleOff(i, p);
        assertFalse(p.m_21023_(dd));
    }

    @Test
    void shortTickAndOtherLevels() {
        LivingEntity e = on(new LivingEntity(new Level()), 24);
        s.onTick(i, e);
        assertFalse(i.isToggled());
        assertEquals(24, TensuraPlayerCapability.get(e).magicule);
        assertEquals(0, i.getMastery());
        assertFalse(e.m_21023_(dd));
        s.onToggleOff(i, e);
        // An effect at amplifier 1 survives toggling off, so toggling off does not strip every
        // danger detection effect.
        e.m_7292_(new MobEffectInstance(dd, 200, 1, false, false));
        s.onToggleOff(i, e);
        assertTrue(e.m_21023_(dd));
    }

    @Test
    void epRequirement() {
        Player p = new Player(new Level());
        var races = TensuraRaces.RACE_REGISTRY.get();
        TensuraPlayerCapability.get(p).race = races.getValue(ExampleRaces.SHADOWSPINNER);
        // Shadowspinner passes only above 10000: 10000.5 is enough, 10000 is not.
        assertTrue(s.meetEPRequirement(p, 10000.5));
        assertFalse(s.meetEPRequirement(p, 10000));
        TensuraPlayerCapability.get(p).race = races.getValue(ExampleRaces.TURTLET);
        assertFalse(s.meetEPRequirement(p, 20000));
    }
}
