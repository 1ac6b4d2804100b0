/*
 * Checks the Frozen Wasteland press for a caster with 5000 magicules. It covers the reach along x,
 * which blocks are frozen or topped with a layer, damage and cooldown, and the halving at full
 * mastery. Targets start at 1000 health so each hit shows clearly.
 */
package com.example.tensuraextras.ability.skill.intrinsic;

import static org.junit.jupiter.api.Assertions.*;

import com.example.tensuraextras.Booted;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class FrozenWastelandSkillTest {
    private final ServerLevel level = new ServerLevel();
    private final ManasSkillInstance skill = Booted.skill("frozen_wasteland");
    private final LivingEntity caster = Booted.at(new LivingEntity(level), 0.5, 1, 0.5, 5000, 0);

    private Block at(int x, int y) { return level.m_8055_(new BlockPos(x, y, 0)).m_60734_(); }

    private void set(int x, int y, Block block) { level.m_7731_(new BlockPos(x, y, 0), block.m_49966_(), 3); }

    private LivingEntity target(double x) {
        LivingEntity e = Booted.at(new LivingEntity(level), x, 1, 0.5, 0, 0);
        e.health = 1000;
        return e;
    }

    @Test
    void pressFreezesAndStrikes() {
        // Near is 80 blocks from the caster and far is 81.5, on either side of the reach.
        LivingEntity near = target(80.5), far = target(82);
        set(80, -4, Blocks.f_49990_);
        set(0, 7, Blocks.f_49990_);
        set(-80, 5, Blocks.STONE);
        skill.onPressed(caster);
        assertSame(Blocks.f_50126_, at(80, -4));
        assertSame(Blocks.AIR, at(80, -3));
        // Blocks 80 out are changed, but the one at height 7 straight above the caster is left
        // alone.
        assertSame(Blocks.f_49990_, at(0, 7));
        assertSame(Blocks.f_50125_, at(-80, 6));
        assertEquals(200, near.health);
        // Near drops 800, from 1000 to 200, while far keeps its 1000 and the caster its 20.
        assertEquals(1020, far.health + caster.health);
        assertEquals(80, skill.getCoolDown());
    }

    @Test
    void guardsAndMasteredHalving() {
        LivingEntity near = target(40.5);
        set(41, 0, Blocks.f_49990_);
        caster.onGround = false;
        skill.onPressed(caster);
        caster.onGround = true;
        caster.inFluid = true;
        skill.onPressed(caster);
        caster.inFluid = false;
        TensuraPlayerCapability.get(caster).magicule = 4999;
        skill.onPressed(caster);
        // Being airborne, being in fluid and having 4999 magicules each refuse the press, so no
        // cooldown starts.
        assertEquals(0, skill.getCoolDown());
        TensuraPlayerCapability.get(caster).magicule = 5000;
        skill.setMastery(100);
        skill.onPressed(caster);
        // Mastered, the press does 400 instead of 800 and sets a cooldown of 40 instead of 80. The
        // block at x 41 is no longer reached, though the target 40 out still is.
        assertSame(Blocks.f_49990_, at(41, 0));
        assertEquals(600, near.health);
        assertEquals(40, skill.getCoolDown());
    }
}
