/*
 * Checks the vector shift skill on a player at (0.5, 0, 0.5) with 5000 magicule. A press warps the
 * player onto the space before the looked-at block, charging 150 plus 10 per block of distance,
 * adding one mastery and setting cooldown 3, unless a blockade, a labyrinth barrier target or too
 * little magicule stops it; while toggled, some attacks are dodged by a move to a nearby standing
 * spot.
 */
package com.example.tensuraextras.ability.skill.intrinsic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.tensuraextras.Booted;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.registry.blocks.TensuraBlocks;
import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

import org.junit.jupiter.api.Test;

class VectorShiftSkillTest {
    private final Level level = new Level();
    private final ManasSkillInstance inst = Booted.skill("vector_shift");
    private final Player player = Booted.at(new Player(level), 0.5, 0, 0.5, 5000, 0);

    private void set(int x, int y, int z, Block block) {
        level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
    }

    private void press(int z, Block block) {
        set(0, 1, z, block);
        inst.onPressed(player);
    }

    private void assertStayed(double magicule) {
        assertEquals(0.5, player.m_20185_());
        assertEquals(magicule, TensuraPlayerCapability.get(player).magicule);
        assertEquals(0, inst.getCoolDown() + inst.getMastery());
    }

    private void attacks(int n, int min, int max) {
        int dodges = 0;
        for (int i = 0; i < n; i++) {
            player.m_6034_(0.5, 0, 0.5);
            var e = new LivingAttackEvent(player, DamageSource.f_19319_, 5);
            inst.getSkill().onBeingDamaged(inst, e);
            BlockPos at = player.m_20183_();
            dodges += e.isCanceled() ? 1 : 0;
            // A dodge must end on air over a block passing m_60815_, within 15 on x and z; an
            // undodged attack leaves the player at (0,0,0), which floor() leaves without stone
            // below.
            assertEquals(e.isCanceled(), level.m_8055_(at).m_60795_() && level.m_8055_(at.m_7495_()).m_60815_()
                    && Math.abs(at.m_123341_()) <= 15 && Math.abs(at.m_123343_()) <= 15, "" + at);
        }
        assertTrue(dodges >= min && dodges <= max, "dodges " + dodges);
    }

    private void floor() {
        for (int x = -21; x <= 21; x += 2) {
            for (int z = -21; z <= 21; z++) {
                // x & 3 is 2 for x = ±2, ±6 … ±18, which get stone at y -1 and 0 and a standing
                // spot at y 1; other x stay empty, and spots past 15 must not be used.
                for (int y = -1; y < (x & 3) - 1; y++) set(x, y, z, Blocks.STONE);
            }
        }
    }

    @Test
    void pressWarpsBeforeLookedAtBlock() {
        // Worked out before the press moves the player: the distance to (0, 1, 29) is about 28.5,
        // giving about 435, more than the 400 left in the last press of refusedPressKeepsCaster.
        double cost = 150 + 10 * Math.sqrt(player.m_20275_(0, 1, 29));
        press(30, Blocks.STONE);
        assertEquals(new BlockPos(0, 1, 29), player.m_20183_());
        assertEquals(5000 - cost, TensuraPlayerCapability.get(player).magicule);
        assertEquals(1, inst.getMastery());
        assertEquals(3, inst.getCoolDown());
    }

    @Test
    void toggledDodgesOneAttackInFive() {
        floor();
        attacks(50, 0, 0);
        inst.setToggled(true);
        attacks(200, 11, 79);
    }

    @Test
    void masteredReachAndCooldown() {
        inst.setMastery(100);
        press(100, Blocks.STONE);
        assertEquals(new BlockPos(0, 1, 99), player.m_20183_());
        assertEquals(1, inst.getCoolDown());
        Booted.skill("vector_shift").onPressed(player);
        // A fresh instance at mastery 0, with nothing ahead, carries the player about 60 blocks on
        // from z 99.
        assertEquals(159, player.m_20189_(), 1);
    }

    @Test
    void refusedPressKeepsCaster() {
        player.m_7292_(new MobEffectInstance(TensuraMobEffects.SPATIAL_BLOCKADE.get(), 100, 0, false, false));
        press(30, Blocks.STONE);
        var m = player.messages.get(0);
        assertEquals("tensura.skill.spatial_blockade RED", m.key + " " + m.style.color);
        player.m_21195_(TensuraMobEffects.SPATIAL_BLOCKADE.get());
        press(30, TensuraBlocks.LABYRINTH_BARRIER_BLOCK.get());
        assertStayed(5000);
        TensuraPlayerCapability.get(player).magicule = 400;
        press(30, Blocks.STONE);
        assertStayed(400);
    }
}
