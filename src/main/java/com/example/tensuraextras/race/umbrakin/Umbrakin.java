/*
 * Defines the first stage of a majin race line of HARD difficulty that runs Umbrakin, Astrokin,
 * Nebulith, Cosmavore and then Ecliptaris. It supplies the base stats and several defaults the
 * later stages inherit, since none of the four later stages overrides the majin flag or the
 * awakening evolution. Its intrinsic skill list is the seed that Astrokin and Nebulith extend.
 */
package com.example.tensuraextras.race.umbrakin;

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

public class Umbrakin extends Race {
    public Umbrakin() {
        super(Difficulty.HARD);
    }

    @Override
    public double getBaseHealth() {
        return 20;
    }

    @Override
    public double getBaseAttackDamage() {
        return 1;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 4.5;
    }

    @Override
    public float getPlayerSize() {
        return 1f;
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
        return 0.1;
    }

    @Override
    public double getSprintSpeed() {
        return 0.15;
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
        // A new ArrayList on each call is needed because Astrokin and Nebulith add to the list
        // they get from super. A shared list would grow on every call.
        List<TensuraSkill> list = new ArrayList<>();
        list.add(IntrinsicSkills.VECTOR_SHIFT.get());
        return list;
    }

    @Override
    public @Nullable Race getDefaultEvolution(Player player) {
        // Default, awakening and only next evolution all resolve to Astrokin, so every path out of
        // this stage leads to the same race.
        return TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.ASTROKIN);
    }

    @Override
    public @Nullable Race getAwakeningEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.ASTROKIN);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.ASTROKIN));
        return list;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.UMBRAKIN));
        return list;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        // Base EP as an uncapped percentage of the configured epToUmbrakin value: 500 EP against a
        // setting of 1000 gives 50.
        return TensuraPlayerCapability.getBaseEP(player) * 100D / ExampleConfig.INSTANCE.racesConfig.epToUmbrakin.get();
    }
}
