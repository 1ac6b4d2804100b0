/*
 * Final stage of the spider chain: a race extending ArachneSovereign with larger stats, divine
 * status and no further evolution. Its overridden getters replace the parent's fixed numbers, and
 * its progress is measured against the epToArachnePrimordial config value.
 */
package com.example.tensuraextras.race.arachnid;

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
import net.minecraftforge.event.entity.living.LivingFallEvent;

public class ArachnePrimordial extends ArachneSovereign {
    @Override
    public double getBaseHealth() {
        return 7000D;
    }

    @Override
    public double getBaseAttackDamage() {
        return 4D;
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
        return 0.4D;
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
        return 0.75D;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        // Aura spans 2e5 to 2e6, while the magicule range is fixed, with both ends at 5e5.
        return Pair.of(2e5, 2e6);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(5e5, 5e5);
    }

    public boolean isDivine() {
        return true;
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // Builds a fresh list holding only Divine Ki Release. It does not call super, so skills
        // listed by the parent are not included here.
        List<TensuraSkill> list = new ArrayList<>();
        list.add(IntrinsicSkills.DIVINE_KI_RELEASE.get());
        return list;
    }
    @Override
    public List<Race> getNextEvolutions(Player player) {
        // An empty list means there is no next stage, and callers get a new mutable list on each
        // call.
        return new ArrayList<>();
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // Fetches the parent race from the race registry by key, so the registered race object is
        // returned rather than a new instance.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.ARACHNE_SOVEREIGN));
        return list;
    }


    @Override
    public double getEvolutionPercentage(Player player) {
        // Gives base EP as a percentage of the configured threshold. For example, 1,000,000 EP
        // against the default 2,000,000 gives 50.0. The result is not capped, so 3,000,000 EP
        // gives 150.0.
        return TensuraPlayerCapability.getBaseEP(player) * 100D / ExampleConfig.INSTANCE.racesConfig.epToArachnePrimordial.get();
    }

    @Override
    public void onLivingFall(LivingFallEvent event) {
        // Cancels fall events only for players, so a player of this race takes no fall damage,
        // while falls of other entities pass through.
        if(event.getEntity() instanceof Player) event.setCanceled(true);
    }
}
