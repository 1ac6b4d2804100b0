/*
 * Checks a pull started by a player's press on a server level: driven by the level's server ticks,
 * it lasts 200 ticks and hurts and pulls a target about 9.5 blocks away, while entities out of
 * reach and the caster stay still. A non-player caster or a client level pulls nothing, and each
 * press sets a cooldown of 50.
 */
package com.example.tensuraextras.ability.skill.intrinsic;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.example.tensuraextras.Booted;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SingularityPullSkillTest {
    private final ServerLevel level = new ServerLevel();
    private final ManasSkillInstance inst = Booted.skill("singularity_pull");
    private final Player player = Booted.at(new Player(level), 0.5, 0, 0.5, 0, 0);
    private final LivingEntity target = Booted.at(new LivingEntity(level), 10, 0, 0, 0, 0);

    private void ticks(int n) {
        for (int i = 0; i < n; i++) level.m_7654_().tick();
    }

    /** Runs a vortex out, so that it takes no steps in the next test. */
    @AfterEach
    void finish() {
        ticks(200);
    }

    private static double speed(LivingEntity e) {
        return e.m_20184_().m_82554_(Vec3.f_82478_);
    }

    @Test
    void pressPullsAndDamagesFor200Ticks() {
        LivingEntity far = Booted.at(new LivingEntity(level), 30, 0, 0, 0, 0);
        target.health = 200;
        inst.onPressed(player);
        assertEquals(50, inst.getCoolDown());
        // The caster moves away after the press; the target ending with velocity only along -x
        // shows the pull stays centred on the press spot, not on the caster.
        player.m_6034_(0.5, 0, 10.5);
        ticks(18);
        assertEquals(200, target.health);
        // Damage lands from the 19th tick on; the 300 extra ticks outlast the vortex and leave 100
        // taken in all.
        ticks(1);
        assertEquals(190, target.health);
        ticks(300);
        assertEquals(100, target.health);
        assertEquals(0, target.m_20184_().m_82554_(new Vec3(-4, 0, 0)), 1e-9);
        assertEquals(0, speed(far) + speed(player));
    }

    @Test
    void stopsOnSpotAndNeedsPlayerOnServer() {
        inst.onPressed(Booted.at(new LivingEntity(level), 0.5, 0, 0.5, 0, 0));
        assertEquals(0, speed(target));
        Level client = new Level();
        LivingEntity near = Booted.at(new LivingEntity(client), 5, 0, 0, 0, 0);
        inst.onPressed(new Player(client));
        assertEquals(50, inst.getCoolDown());
        assertEquals(0, speed(near));
        target.m_6034_(0.3, 0, 0.2);
        target.m_20256_(new Vec3(1, 1, 1));
        inst.setCoolDown(0);
        inst.onPressed(player);
        assertEquals(0, speed(target));
        assertEquals(0, target.m_20182_().m_82554_(Vec3.f_82478_));
    }
}
