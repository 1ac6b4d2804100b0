/*
 * Defines the starting fox race, with fixed base stats, majin status, one intrinsic skill and
 * evolution links that branch toward Flareling and Frostling. Flareling is both the default and
 * the awakening evolution. The evolution percentage compares the player's base EP with the
 * config's epToFoxling threshold.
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

public class Foxling extends Race {
    public Foxling() {
        // Difficulty is fixed at construction and passed to the base Race, while the other stats
        // come from the getters below.
        super(Difficulty.INTERMEDIATE);
    }

    @Override
    public double getBaseHealth() {
        return 20;
    }

    @Override
    public double getBaseAttackDamage() {
        return 2;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 4.5;
    }

    @Override
    public double getKnockbackResistance() {
        return 0.0;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(1.0);
    }

    @Override
    public double getMovementSpeed() {
        return 0.10;
    }

    @Override
    public double getSprintSpeed() {
        return 0.15;
    }
    @Override
    public float getPlayerSize() {
        return 2f;
    }


    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(100.0, 250.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(800.0, 1200.0);
    }

    @Override
    public boolean isMajin() {
        return true;
    }


    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        List<TensuraSkill> list = new ArrayList<>();
        // This IntrinsicSkills is the mod's own class, not the Tensura one that the later stages
        // import.
        list.add(IntrinsicSkills.POUNCE_STRIKE.get());
        return list;
    }
    @Override
    @Nullable
    public Race getDefaultEvolution(Player player) {
        // Resolved through the race registry at call time, so the result depends on FLARELING
        // having been registered in ExampleRaces.
        return TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.FLARELING);
    }

    @Nullable
    public Race getAwakeningEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.FLARELING);
    }
    @Override
    public List<Race> getNextEvolutions(Player player) {
        // Flareling is listed before Frostling, and these are the two branches offered from this
        // stage.
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.FLARELING));
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.FROSTLING));

        return list;
    }
    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.FOXLING));

        return list;
    }
    @Override
    public double getEvolutionPercentage(Player player) {
        // Base EP 600 against a configured threshold of 1,200 gives 600 * 100 / 1200 = 50, and the
        // result is not capped at 100.
        return TensuraPlayerCapability.getBaseEP(player) * 100 / ExampleConfig.INSTANCE.racesConfig.epToFoxling.get();
    }

}
