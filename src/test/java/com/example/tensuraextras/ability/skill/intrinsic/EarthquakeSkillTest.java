/*
 * Checks the Earthquake skill's press: who it hits, which way it throws them, when it refuses to
 * fire and which blocks it breaks. The caster stands at the centre of a two-layer stone floor with
 * 5000 aura and no magicules, and near is 5 blocks east.
 */
package com.example.tensuraextras.ability.skill.intrinsic;

import static org.junit.jupiter.api.Assertions.*;

import com.example.tensuraextras.Booted;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.world.TensuraGameRules;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class EarthquakeSkillTest {
    private final Level level = new Level();
    private final ManasSkillInstance quake = Booted.skill("earthquake");
    private final Player caster = Booted.at(new Player(level), 0.5, 1, 0.5, 0, 5000);
    private final LivingEntity near = Booted.at(new LivingEntity(level), 5.5, 1, 0.5, 0, 0);

    EarthquakeSkillTest() {
        stone(true);
    }

    private Block at(int x, int y, int z) {
        return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
    }

    /**
     * Walks a 31 by 31 square from -15 to 15 on x and z, at y -1 and then y 0, for 1922 positions.
     * Index 0 is (-15,-1,-15) and index 961 is (-15,0,-15). It fills the positions when asked and
     * returns how many are stone.
     */
    private int stone(boolean fill) {
        int n = 0;
        for (int i = 0; i < 1922; i++) {
            BlockPos pos = new BlockPos(i % 31 - 15, i / 961 - 1, i / 31 % 31 - 15);
            if (fill) level.m_7731_(pos, Blocks.STONE.m_49966_(), 3);
            if (level.m_8055_(pos).m_60734_() == Blocks.STONE) n++;
        }
        return n;
    }

    @Test
    void pressHitsGroundedLivingAroundAndThrowsStone() {
        // This entity is never placed with Booted.at, so the helper never marks it on the ground,
        // and it stays at 20 health.
        LivingEntity flying = new LivingEntity(level);
        quake.onPressed(caster);
        assertEquals(10, near.health);
        assertTrue(near.m_20184_().f_82479_ > 0);
        assertEquals(20, flying.health);
        assertEquals(10, quake.getCoolDown());
        assertTrue(stone(false) < 1922);
    }

    @Test
    void noSlamOffTheGroundInFluidOrShortOfAura() {
        caster.onGround = false;
        quake.onPressed(caster);
        caster.onGround = true;
        caster.inFluid = true;
        quake.onPressed(caster);
        caster.inFluid = false;
        // Each refusal, whether airborne, in fluid or with 149 aura, must leave near unhurt and
        // start no cooldown.
        Booted.at(caster, 0.5, 1, 0.5, 0, 149);
        quake.onPressed(caster);
        assertEquals(20, near.health);
        assertEquals(0, quake.getCoolDown());
    }

    @Test
    void masteredHitsHarderAndSomeBlocksStay() {
        LivingEntity far = Booted.at(new LivingEntity(level), 16.5, 1, 0.5, 0, 0);
        near.health = 50;
        quake.setMastery(100);
        level.gameRules.put(TensuraGameRules.SKILL_GRIEF, false);
        quake.onPressed(caster);
        // At mastery 100 near takes 30 instead of 10 and the cooldown halves to 5. Far, 16 blocks
        // out, is beyond reach, and with SKILL_GRIEF off every stone survives.
        assertEquals(20, near.health);
        assertEquals(20, far.health);
        assertEquals(5, quake.getCoolDown());
        assertEquals(1922, stone(false));
        level.gameRules.put(TensuraGameRules.SKILL_GRIEF, true);
        level.m_7731_(new BlockPos(3, 0, 3), Blocks.f_50126_.m_49966_(), 3);
        for (int i = 0; i < 30; i++) {
            quake.setCoolDown(0);
            quake.onPressed(caster);
        }
        // After 30 presses with griefing on, the two blocks under the caster and the block at
        // (3,0,3) are still in place.
        assertSame(Blocks.STONE, at(0, 0, 0));
        assertSame(Blocks.STONE, at(0, -1, 0));
        assertSame(Blocks.f_50126_, at(3, 0, 3));
    }
}
