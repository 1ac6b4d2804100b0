/*
 * Base spider race, the start of a chain whose default, awakening and only listed next evolution
 * are all Silkweaver. It sets small starting stats, marks the race as majin and grants Spider
 * Sense and Sticky Steel Thread. It also cancels fall events for players and lifts a player each
 * tick while the block test in raceTick holds.
 */
package com.example.tensuraextras.race.arachnid;

import com.example.tensuraextras.config.ExampleConfig;
import com.example.tensuraextras.registry.race.ExampleRaces;
import com.example.tensuraextras.registry.skill.IntrinsicSkills;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.registry.skill.ExtraSkills;
import com.github.manasmods.tensura.util.JumpPowerHelper;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

import org.jetbrains.annotations.Nullable;

public class Arachnid extends Race {

    public Arachnid() {
        // Passes HARD to the Race constructor as this race's difficulty.
        super(Difficulty.HARD);
    }

    public double getBaseHealth() {
        return 4D;
    }

    public double getBaseAttackDamage() {
        return 0.5D;
    }

    public double getBaseAttackSpeed() {
        return 4.5D;
    }

    public double getKnockbackResistance() {
        return 0D;
    }

    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(1D);
    }

    public double getMovementSpeed() {
        return 0.1D;
    }

    public double getSprintSpeed() {
        return 0.15D;
    }

    public float getPlayerSize() {
        return 0.5f;
    }

    public Pair<Double, Double> getBaseAuraRange() {
        // Aura starts between 100 and 250, and magicules between 800 and 1200.
        return Pair.of(100D, 250D);
    }

    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(800D, 1200D);
    }

    public boolean isMajin() {
        return true;
    }

    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // Returns a new list on each call, with Spider Sense first and then Sticky Steel Thread.
        // The latter comes from the base mod's extra skills, not from this mod's intrinsic
        // registry.
        List<TensuraSkill> list = new ArrayList<>();
        list.add(IntrinsicSkills.SPIDER_SENSE.get());
        list.add(ExtraSkills.STICKY_STEEL_THREAD.get());
        return list;
    }

    public @Nullable Race getDefaultEvolution(Player player) {
        // The default and awakening evolutions both resolve to Silkweaver, so either path leads to
        // the same race.
        return TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.SILKWEAVER);
    }

    public @Nullable Race getAwakeningEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.SILKWEAVER);
    }

    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.SILKWEAVER));
        return list;
    }
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(ExampleRaces.ARACHNID));
        return list;
    }

    public double getEvolutionPercentage(Player player) {
        // Progress is measured against the Silkweaver threshold: 25000 base EP over the default
        // 50000 gives 50.0, and the result is not capped at 100.
        return TensuraPlayerCapability.getBaseEP(player) * 100D / ExampleConfig.INSTANCE.racesConfig.epToSilkweaver.get();
    }

    public void onLivingFall(LivingFallEvent event) {
        if(event.getEntity() instanceof Player) event.setCanceled(true);
    }

    public void raceTick(LivingEvent.LivingTickEvent event) {
        // Only players are handled. The pattern binds player for the block test below, and any
        // other living entity returns at once.
        if(!(event.getEntity() instanceof Player player)) return;
        // Push the player upwards while standing inside a cobweb
        if(player.f_19853_.m_8055_(player.m_20183_()).m_60713_(Blocks.f_50033_)) {
            // Adds 0.08 to the Y component of the vector read by m_20184_ and passes the result to
            // m_20256_, leaving X and Z unchanged. This repeats on every tick that the block check
            // holds.
            player.m_20256_(player.m_20184_().m_82520_(0D, 0.08D, 0D));
        }
    }
}
