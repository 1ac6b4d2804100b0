/*
 * Defines the arachnid stage directly under Arachnid. It overrides stats, aura and magicule
 * ranges, and evolution links, pointing forward to SHADOWSPINNER and back to ARACHNID. It keeps
 * Arachnid's intrinsic skills unchanged, and Shadowspinner, which extends this class, appends to
 * them. Evolution percentage divides base EP by epToSilkweaver.
 */
package com.example.tensuraextras.race.arachnid;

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

public class Silkweaver extends Arachnid {
    public Silkweaver() {
        super();
    }

    @Override
    public double getBaseHealth() {
        return 100D;
    }

    @Override
    public double getBaseAttackDamage() {
        return 1.5D;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 4D;
    }

    @Override
    public float getPlayerSize() {
        return 1f;
    }

    @Override
    public double getKnockbackResistance() {
        return 0.1D;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(1.5);
    }

    @Override
    public double getMovementSpeed() {
        return 0.1D;
    }

    @Override
    public double getSprintSpeed() {
        return 0.25D;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        // Both bounds are a tenth of Shadowspinner's 20000 and 50000.
        return Pair.of(2000d, 5000d);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(10000d, 20000d);
    }

    @Override
    public @Nullable Race getDefaultEvolution(Player player) {
        // Same race as the single entry of getNextEvolutions, so change both together.
        return TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.SHADOWSPINNER);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // Each call builds a new mutable list holding one registry lookup.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.SHADOWSPINNER));
        return list;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.ARACHNID));
        return list;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        // Base EP 2500 against a threshold of 10000 gives 25.0. The value passes 100 once EP
        // exceeds the threshold, because nothing caps it.
        return TensuraPlayerCapability.getBaseEP(player) * 100D / ExampleConfig.INSTANCE.racesConfig.epToSilkweaver.get();
    }
}
