/*
 * Runs single held ticks of the Pyro Aura and Cryo Aura skill instances in a server level and
 * checks block changes, damage and magicule spend. JUnit builds a new instance per test method, so
 * each test gets its own level, caster and targets. The caster stands at x 0.5 with 120 magicules,
 * near is 8 blocks east and far is 9, so the two targets sit on either side of the reach.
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
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Pyro Aura and Cryo Aura, which share their range, damage, cost and guards. */
class AuraSkillsTest {
    private final ServerLevel level = new ServerLevel();
    private final ManasSkillInstance pyro = Booted.skill("pyro_aura");
    private final ManasSkillInstance cryo = Booted.skill("cryo_aura");
    private final LivingEntity caster = Booted.at(new LivingEntity(level), 0.5, 1, 0.5, 120, 0);
    private final TensuraPlayerCapability data = TensuraPlayerCapability.get(caster);
    private final LivingEntity near = Booted.at(new LivingEntity(level), 8.5, 1, 0.5, 0, 0);
    private final LivingEntity far = Booted.at(new LivingEntity(level), 9.5, 1, 0.5, 0, 0);

    private Block at(int x, int y) { return level.m_8055_(new BlockPos(x, y, 0)).m_60734_(); }

    private void set(int x, int y, Block block) { level.m_7731_(new BlockPos(x, y, 0), block.m_49966_(), 3); }

    @Test
    void heldTickMeltsAndBurns() {
        set(1, 0, Blocks.f_50126_);
        set(2, 0, Blocks.f_50126_);
        set(2, -1, Blocks.STONE);
        assertTrue(pyro.onHeld(caster, 1));
        assertSame(Blocks.f_49990_, at(1, 0));
        // Position (2,0) differs from (1,0) only by the stone placed below it, and that stone
        // changes what it becomes.
        assertSame(Blocks.f_50137_, at(2, 0));
        assertSame(Blocks.AIR, at(4, 0));
        assertEquals(0, near.health);
        assertTrue(near.lastDamageSource.fire);
        // Both stay at the default 20 health: the caster is not hurt by its own aura, and far is
        // out of reach. The one tick also spends all 120 magicules.
        assertEquals(40, far.health + caster.health);
        assertEquals(0, data.magicule);
    }

    @Test
    void heldTickFreezesAndHurts() {
        set(1, 0, Blocks.f_49990_);
        set(2, 0, Blocks.STONE);
        set(3, 0, Blocks.STONE);
        set(3, 1, Blocks.f_50033_);
        set(4, 0, Blocks.f_50033_);
        assertTrue(cryo.onHeld(caster, 1));
        assertSame(Blocks.f_50126_, at(1, 0));
        assertSame(Blocks.AIR, at(1, 1));
        // The stone at (2,0) gains a layer on top. Position (3,0) already has that layer and (4,0)
        // is itself that block, so neither gets a new one.
        assertSame(Blocks.f_50125_, at(2, 1));
        assertSame(Blocks.f_50033_, at(3, 1));
        assertSame(Blocks.AIR, at(4, 1));
        assertEquals(0, near.health);
        assertEquals(40, far.health + caster.health);
        assertEquals(0, data.magicule);
    }

    @ParameterizedTest
    @ValueSource(strings = {"pyro_aura", "cryo_aura"})
    void guards(String name) {
        ManasSkillInstance aura = Booted.skill(name);
        data.magicule = 99;
        // 99 magicules is refused with nothing spent. At 120 an active cooldown of 5 still blocks
        // the tick, and near keeps 20 health.
        assertFalse(aura.onHeld(caster, 1));
        assertEquals(99, data.magicule);
        data.magicule = 120;
        aura.setCoolDown(5);
        assertFalse(aura.onHeld(caster, 2));
        assertEquals(20, near.health);
    }
}
