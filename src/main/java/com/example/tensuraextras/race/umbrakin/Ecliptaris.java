/*
 * Defines the final stage of the Umbrakin line, reached from Cosmavore. Its stats, divine flag and
 * lone Divine Ki Release skill match the Worldshell stage of the turtle line. Majin status is
 * still inherited from Umbrakin, so this race reports both divine and majin.
 */
package com.example.tensuraextras.race.umbrakin;

import com.example.tensuraextras.config.ExampleConfig;
import com.example.tensuraextras.registry.race.ExampleRaces;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import com.github.manasmods.tensura.util.JumpPowerHelper;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;

public class Ecliptaris extends Cosmavore {
    public Ecliptaris() {
        super();
    }

    @Override
    public double getBaseHealth() {
        return 7000;
    }

    @Override
    public double getBaseAttackDamage() {
        return 4;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 4;
    }

    @Override
    public float getPlayerSize() {
        return 2f;
    }

    @Override
    public double getKnockbackResistance() {
        return 0.4;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(3.0);
    }

    @Override
    public double getMovementSpeed() {
        return 0.1;
    }

    @Override
    public double getSprintSpeed() {
        return 0.75;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(200000.0, 2000000.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(500000.0, 500000.0);
    }

    @Override
    public boolean isDivine() {
        return true;
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // Uses a fresh list rather than super's, so the three skills gathered through Umbrakin,
        // Astrokin and Nebulith are dropped at this stage. This IntrinsicSkills is Tensura's
        // registry, not the mod's own.
        List<TensuraSkill> list = new ArrayList<>();
        list.add(IntrinsicSkills.DIVINE_KI_RELEASE.get());
        return list;
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        // Returning a new empty list ends the line here.
        return new ArrayList<>();
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.COSMAVORE));
        return list;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        // Base EP over the configured epToEcliptaris value, times 100 and uncapped. A setting of 0
        // gives Infinity, or NaN when base EP is also 0.
        return TensuraPlayerCapability.getBaseEP(player) * 100D / ExampleConfig.INSTANCE.racesConfig.epToEcliptaris.get();
    }
}
