/*
 * Checks that the toggled skill's tick puts a 100-tick spatial blockade on a living entity 19
 * blocks out on x and z but not on one 25 out on x or on the player itself, and that an untoggled
 * skill or a non-player holder puts it on no one.
 */
package com.example.tensuraextras.ability.skill.intrinsic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.example.tensuraextras.Booted;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class SpatialJammingSkillTest {
    private final Level level = new Level();
    private final ManasSkillInstance inst = Booted.skill("spatial_jamming");
    private final Player player = new Player(level);
    private final LivingEntity near = Booted.at(new LivingEntity(level), 19, 5, -19, 0, 0);

    private MobEffectInstance blockade(LivingEntity e) {
        return e.m_21124_(TensuraMobEffects.SPATIAL_BLOCKADE.get());
    }

    @Test
    void toggledGivesBlockadeAround() {
        LivingEntity far = Booted.at(new LivingEntity(level), 25, 0, 0, 0, 0);
        inst.setToggled(true);
        inst.getSkill().onTick(inst, player);
        assertEquals(100, blockade(near).duration);
        assertNull(blockade(far));
        assertNull(blockade(player));
    }

    @Test
    void offOrNonPlayerGivesNothing() {
        // The untoggled tick and the non-player tick both run before one check, so either one
        // giving the effect fails it.
        inst.getSkill().onTick(inst, player);
        inst.setToggled(true);
        inst.getSkill().onTick(inst, new LivingEntity(level));
        assertNull(blockade(near));
    }
}
