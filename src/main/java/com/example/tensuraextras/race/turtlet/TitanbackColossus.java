/*
 * Defines the second turtle stage, extending Terraguardian. It has larger fixed stats and wider
 * ranges, and links forward to LEVIATHAN_TERRAPIN and back to TERRAGUARDIAN. It defines no skills,
 * so it inherits Terraguardian's list of DEFLECTIVE_SHELL and EARTHQUAKE.
 */
package com.example.tensuraextras.race.turtlet;

import com.example.tensuraextras.config.ExampleConfig;
import com.example.tensuraextras.registry.race.ExampleRaces;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.util.JumpPowerHelper;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class TitanbackColossus extends Terraguardian {
    public TitanbackColossus() {
        super();
    }

    @Override
    public double getBaseHealth() {
        // Ten times Terraguardian's 100.
        return 1000;
    }

    @Override
    public double getBaseAttackDamage() {
        return 2.5;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 4;
    }

    @Override
    public float getPlayerSize() {
        // 1.5, between Terraguardian's 1 and LeviathanTerrapin's 2.
        return 1.5f;
    }

    @Override
    public double getKnockbackResistance() {
        return 0.15;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(2.0);
    }

    @Override
    public double getMovementSpeed() {
        return 0.1;
    }

    @Override
    public double getSprintSpeed() {
        // Up from Terraguardian's 0.25, with walk speed held at 0.1.
        return 0.35;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        // Ten times Terraguardian's 2000 and 5000.
        return Pair.of(20000.0, 50000.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(80000.0, 120000.0);
    }

    @Override
    public @Nullable Race getDefaultEvolution(Player player) {
        // Must match the single entry of getNextEvolutions.
        return TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.LEVIATHAN_TERRAPIN);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // Each call builds a new list holding one registry lookup.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.LEVIATHAN_TERRAPIN));
        return list;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.TERRAGUARDIAN));
        return list;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        // Base EP 20000 against a threshold of 80000 gives 25.0. The result is an uncapped double.
        return TensuraPlayerCapability.getBaseEP(player) * 100D / ExampleConfig.INSTANCE.racesConfig.epToTitanbackColossus.get();
    }
}
