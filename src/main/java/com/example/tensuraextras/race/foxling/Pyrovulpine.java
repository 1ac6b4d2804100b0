/*
 * Defines the last fox stage of the fire branch on top of InfernalKitsune, with fixed stats,
 * divine status and Tensura's divine ki release skill. It points back to InfernalKitsune and
 * offers no next evolution. Its evolution percentage divides base EP by the epToPyrovulpine config
 * value.
 */
package com.example.tensuraextras.race.foxling;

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

/**
 * Extends InfernalKitsune, so only the getters redefined here differ from it.
 */
public class Pyrovulpine extends InfernalKitsune {
    public Pyrovulpine() {
        super();
    }
    @Override
    public double getBaseHealth() {
        return 7000.0;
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
    public double getMovementSpeed() {
        return 0.1;
    }
    public double getSprintSpeed() {
        return 0.75;
    }


    @Override
    public Pair<Double, Double> getBaseAuraRange() {

        return Pair.of(200000.0, 2000000.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        // Equal ends give a magicule range with no spread.
        return Pair.of(500000.0, 500000.0);
    }


    public boolean isDivine() {

        return true;
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        List<TensuraSkill> list = new ArrayList<>();
        // Only the Tensura skill is granted here, while Cryovulpine also adds a mod skill.
        list.add(IntrinsicSkills.DIVINE_KI_RELEASE.get());
        return list;
    }
    @Override
    public List<Race> getNextEvolutions(Player player) {
        // A new empty list is built on each call, so no further evolution is offered.
        return new ArrayList<>();
    }
    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.INFERNAL_KITSUNE));

        return list;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        // Base EP 250,000 with a threshold of 1,000,000 gives 25, and values beyond the threshold
        // go above 100.
        return TensuraPlayerCapability.getBaseEP(player) * 100 / ExampleConfig.INSTANCE.racesConfig.epToPyrovulpine.get();
    }

}
