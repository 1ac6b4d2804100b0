/*
 * Defines the fourth stage of the Umbrakin line, between Nebulith and Ecliptaris. It overrides the
 * stats and evolution links but not the intrinsic skills, so it keeps Nebulith's three: Vector
 * Shift, Spatial Jamming and Singularity Pull. Majin status and the awakening target come down
 * unchanged from Umbrakin.
 */
package com.example.tensuraextras.race.umbrakin;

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

public class Cosmavore extends Nebulith {
    public Cosmavore() {
        super();
    }

    @Override
    public double getBaseHealth() {
        return 4000;
    }

    @Override
    public double getBaseAttackDamage() {
        return 3;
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
        return 0.25;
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
        return 0.5;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        // Both values in this aura pair are equal, as are the two magicule values below, unlike in
        // the earlier stages.
        return Pair.of(100000.0, 100000.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(250000.0, 250000.0);
    }

    @Override
    public @Nullable Race getDefaultEvolution(Player player) {
        // Ecliptaris is both the default evolution and the only entry in the next-evolution list.
        return TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.ECLIPTARIS);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.ECLIPTARIS));
        return list;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.NEBULITH));
        return list;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        // Base EP as an uncapped percentage of the configured epToCosmavore value: 125000 against
        // a setting of 250000 gives 50.
        return TensuraPlayerCapability.getBaseEP(player) * 100D / ExampleConfig.INSTANCE.racesConfig.epToCosmavore.get();
    }
}
