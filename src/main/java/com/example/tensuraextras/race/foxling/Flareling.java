/*
 * Defines the fire branch directly under Foxling, with the same stat values as its frost sibling
 * Frostling. It appends PYRO_AURA to the skills Foxling provides, and EmberveilFox and
 * InfernalKitsune inherit that override, so the skill carries up the fire chain. Evolution links
 * point forward to EMBERVEIL_FOX and back to FOXLING, and evolution percentage is base EP over
 * epToFlareling.
 */
package com.example.tensuraextras.race.foxling;

import com.example.tensuraextras.config.ExampleConfig;
import com.example.tensuraextras.registry.race.ExampleRaces;
import com.example.tensuraextras.registry.skill.IntrinsicSkills;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.util.JumpPowerHelper;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class Flareling extends Foxling {
    public Flareling() {
        super();
    }

    @Override
    public double getBaseHealth() {
        return 100;
    }

    @Override
    public double getBaseAttackDamage() {
        // 2.25, compared with 1.5 for the first-tier arachnid and turtle classes shown.
        return 2.25;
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
        return 0.1;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(1.5);
    }

    @Override
    public double getMovementSpeed() {
        return 0.1;
    }

    @Override
    public double getSprintSpeed() {
        return 0.25;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(2000.0, 5000.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(10000.0, 20000.0);
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // Appends to whatever Foxling returns, so that list must be modifiable or the add throws.
        List<TensuraSkill> list = super.getIntrinsicSkills(player);
        list.add(IntrinsicSkills.PYRO_AURA.get());
        return list;
    }

    @Override
    public @Nullable Race getDefaultEvolution(Player player) {
        // Must stay the same race as the one entry in getNextEvolutions.
        return TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.EMBERVEIL_FOX);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // Each call builds a new list, so callers can modify it without affecting later calls.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.EMBERVEIL_FOX));
        return list;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // Both foxling branches name FOXLING as their predecessor, so FOXLING leads back to either
        // one.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.FOXLING));
        return list;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        // Base EP 5000 against a threshold of 20000 gives 25.0. A zero threshold gives Infinity or
        // NaN rather than an exception.
        return TensuraPlayerCapability.getBaseEP(player) * 100D / ExampleConfig.INSTANCE.racesConfig.epToFlareling.get();
    }
}
