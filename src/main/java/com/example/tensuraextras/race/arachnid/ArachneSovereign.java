/*
 * Fourth spider stage, extending Shadowspinner and overriding its stats, evolution links and
 * progress formula. Its default and only next evolution is Arachne Primordial, and its previous
 * one is Shadowspinner. Each of these is fetched from the race registry by key.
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
import net.minecraftforge.event.entity.living.LivingFallEvent;

import org.jetbrains.annotations.Nullable;

public class ArachneSovereign extends Shadowspinner{
    @Override
    public double getBaseHealth() {
        return 4000D;
    }

    @Override
    public double getBaseAttackDamage() {
        return 3D;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 4D;
    }


    @Override
    public float getPlayerSize() {
        return 2f;
    }

    @Override
    public double getKnockbackResistance() {
        return 0.25D;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(3.0);
    }

    @Override
    public double getMovementSpeed() {
        return 0.1D;
    }

    @Override
    public double getSprintSpeed() {
        return 0.5D;
    }

    /**
     * Both aura bounds are 100000 and both magicule bounds are 250000, so these starting pools
     * have no spread.
     */
    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(100000d, 100000d);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(250000d, 250000d);
    }

    @Override
    public @Nullable Race getDefaultEvolution(Player player) {
        // Uses the same registry lookup as getNextEvolutions, so the default pick always matches
        // the single listed option.
        return TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.ARACHNE_PRIMORDIAL);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.ARACHNE_PRIMORDIAL));
        return list;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.SHADOWSPINNER));
        return list;
    }


    @Override
    public double getEvolutionPercentage(Player player) {
        // The divisor is the epToArachneSovereign setting. With its default of 800000, a player
        // with 400000 base EP gets 50.0, and above 800000 EP the value exceeds 100.
        return TensuraPlayerCapability.getBaseEP(player) * 100D / ExampleConfig.INSTANCE.racesConfig.epToArachneSovereign.get();
    }

    @Override
    public void onLivingFall(LivingFallEvent event) {
        // Redeclares the player-only fall cancel, so this race keeps that behaviour whatever
        // Shadowspinner does.
        if(event.getEntity() instanceof Player) event.setCanceled(true);
    }
}
