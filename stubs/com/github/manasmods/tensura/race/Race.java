// Host stand-in (Tensura), not the real class: what a race declares.
package com.github.manasmods.tensura.race;

import com.github.manasmods.tensura.ability.TensuraSkill;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

import org.jetbrains.annotations.Nullable;

public abstract class Race {
    private final Difficulty difficulty;

    protected Race(Difficulty difficulty) { this.difficulty = difficulty; }

    public abstract double getBaseHealth();

    public abstract double getBaseAttackDamage();

    public abstract double getBaseAttackSpeed();

    public abstract double getKnockbackResistance();

    public abstract double getJumpHeight();

    public abstract double getMovementSpeed();

    public abstract double getSprintSpeed();

    public abstract float getPlayerSize();

    public abstract Pair<Double, Double> getBaseAuraRange();

    public abstract Pair<Double, Double> getBaseMagiculeRange();

    public boolean isMajin() { return false; }

    public boolean isDivine() { return false; }

    public List<TensuraSkill> getIntrinsicSkills(Player player) { return new ArrayList<>(); }

    public @Nullable Race getDefaultEvolution(Player player) { return null; }

    public @Nullable Race getAwakeningEvolution(Player player) { return null; }

    public List<Race> getNextEvolutions(Player player) { return new ArrayList<>(); }

    public List<Race> getPreviousEvolutions(Player player) { return new ArrayList<>(); }

    public double getEvolutionPercentage(Player player) { return 0; }

    public void onLivingFall(LivingFallEvent event) {
    }

    public void raceTick(LivingEvent.LivingTickEvent event) {
    }

    public enum Difficulty { EASY, INTERMEDIATE, HARD, EXTREME }
}
