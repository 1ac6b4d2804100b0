/*
 * Defines the arachnid stage that extends Silkweaver. It returns larger fixed stats and wider aura
 * and magicule ranges, adds SHADOWMELD to the inherited intrinsic skills, and links forward to
 * ARACHNE_SOVEREIGN and back to SILKWEAVER. Evolution percentage is base EP as a share of the
 * epToShadowspinner config value. Each race link is looked up in the Tensura race registry at call
 * time, so those keys must resolve there whenever these methods run.
 */
package com.example.tensuraextras.race.arachnid;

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

public class Shadowspinner extends Silkweaver {
    public Shadowspinner() {
        super();
    }

    @Override
    public double getBaseHealth() {
        // Ten times Silkweaver's 100, the same step that EmberveilFox and TitanbackColossus take
        // over their parents.
        return 1000D;
    }

    @Override
    public double getBaseAttackDamage() {
        return 2.5D;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 4D;
    }

    @Override
    public float getPlayerSize() {
        return 1.5f;
    }

    @Override
    public double getKnockbackResistance() {
        return 0.15D;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(2.0);
    }

    @Override
    public double getMovementSpeed() {
        return 0.1D;
    }

    @Override
    public double getSprintSpeed() {
        return 0.35D;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        // The two doubles, 20000 and 50000, are ten times Silkweaver's 2000 and 5000.
        return Pair.of(20000d, 50000d);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(80000d, 120000d);
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // Extends the parent's list so that earlier skills stay. The add needs that list to be
        // modifiable, or it throws UnsupportedOperationException.
        List<TensuraSkill> list = super.getIntrinsicSkills(player);
        list.add(IntrinsicSkills.SHADOWMELD.get());
        return list;
    }

    @Override
    public @Nullable Race getDefaultEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.ARACHNE_SOVEREIGN);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // Each call builds a new one-element list, so a caller can change it without affecting
        // later calls.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.ARACHNE_SOVEREIGN));
        return list;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.SILKWEAVER));
        return list;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        // Floating-point and uncapped: base EP 60000 against a threshold of 120000 gives 50.0, and
        // 240000 gives 200.0. A zero threshold gives Infinity or NaN rather than an exception.
        return TensuraPlayerCapability.getBaseEP(player) * 100D / ExampleConfig.INSTANCE.racesConfig.epToShadowspinner.get();
    }
}
