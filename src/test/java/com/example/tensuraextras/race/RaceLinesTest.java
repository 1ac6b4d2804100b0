/*
 * Checks the example races: five evolution lines are walked from first race to last, checking each
 * step's choice, back link, stat growth and that the line ends in a divine race with nowhere to
 * go, and the intrinsic skills met along them are checked against the skill registry. A second
 * test writes the common config file and checks that each race's evolution percentage follows its
 * own EP entry, and a third checks the arachnid line's fall and upward-push hooks.
 */
package com.example.tensuraextras.race;

import static com.example.tensuraextras.registry.race.ExampleRaces.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.tensuraextras.Booted;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RaceLinesTest {
    /**
     * Reused by the walk and by the fall test, which runs every race in this line.
     */
    private static final List<ResourceLocation> ARACHNID_LINE = List.of(ARACHNID, SILKWEAVER, SHADOWSPINNER, ARACHNE_SOVEREIGN, ARACHNE_PRIMORDIAL);
    private final Level level = new Level();
    private final Player player = new Player(level);
    /**
     * Filled by every walk in a test; being a set, a skill given by several races counts once.
     */
    private final Set<TensuraSkill> given = new HashSet<>();

    @BeforeAll
    static void boot() {
        Booted.boot(Path.of("target"));
    }

    private static Race race(ResourceLocation id) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(id);
    }

    /**
     * branch 0 follows each race's default evolution and also checks the first race's awakening
     * evolution; a branch above 0 takes that index of the first race's next evolutions and the
     * defaults after it.
     */
    private void walk(int branch, List<ResourceLocation> line) {
        Race race = race(line.get(0));
        given.addAll(race.getIntrinsicSkills(player));
        if (branch == 0) assertSame(race(line.get(1)), race.getAwakeningEvolution(player));
        for (int i = 1; i < line.size(); i++) {
            List<Race> next = race.getNextEvolutions(player);
            Race evolved = branch > 0 && i == 1 ? next.get(branch) : race.getDefaultEvolution(player);
            assertSame(race(line.get(i)), evolved, line.get(i).toString());
            assertTrue(next.contains(evolved));
            assertEquals(List.of(race), evolved.getPreviousEvolutions(player));
            // Each step must raise base health, minimum magicule and maximum aura, and must not
            // lower attack.
            assertTrue(evolved.getBaseHealth() > race.getBaseHealth() && evolved.getBaseAttackDamage() >= race.getBaseAttackDamage()
                    && evolved.getBaseMagiculeRange().getFirst() > race.getBaseMagiculeRange().getFirst()
                    && evolved.getBaseAuraRange().getSecond() > race.getBaseAuraRange().getSecond(), line.get(i).toString());
            given.addAll(evolved.getIntrinsicSkills(player));
            race = evolved;
        }
        assertTrue(race.getNextEvolutions(player).isEmpty());
        assertTrue(race.isDivine());
    }

    @Test
    void everyLineEvolvesToItsLastRaceAndGivesEverySkill() {
        walk(0, ARACHNID_LINE);
        walk(0, List.of(TURTLET, TERRAGUARDIAN, TITANBACK_COLOSSUS, LEVIATHAN_TERRAPIN, WORLDSHELL));
        walk(0, List.of(UMBRAKIN, ASTROKIN, NEBULITH, COSMAVORE, ECLIPTARIS));
        walk(0, List.of(FOXLING, FLARELING, EMBERVEIL_FOX, INFERNAL_KITSUNE, PYROVULPINE));
        walk(1, List.of(FOXLING, FROSTLING, SNOWVEIL_FOX, GLACIAL_KITSUNE, CRYOVULPINE));
        Set<Object> registered = new HashSet<>();
        for (TensuraSkill skill : given) {
            // Skills whose class is under com.example must be registered; 11 counts every
            // registered skill given, whatever its source.
            if (skill.getClass().getName().startsWith("com.example")) assertNotNull(SkillAPI.getSkillRegistry().getKey(skill));
            if (SkillAPI.getSkillRegistry().getKey(skill) != null) registered.add(skill);
        }
        assertEquals(11, registered.size());
    }

    @Test
    void evolutionPercentageReadsEachRacesEntryFromTheConfigFile(@TempDir Path dir) throws Exception {
        TensuraPlayerCapability.get(player).baseEP = 500;
        Booted.boot(dir);
        assertEquals(1, race(SILKWEAVER).getEvolutionPercentage(player), 1e-9);
        Files.createDirectories(dir.resolve("config"));
        Path file = dir.resolve("config/tensuraextras-common.toml");
        // The frost branch has no entries of its own: each of its races reads the matching
        // fire-branch entry, as epToFlareling for Frostling.
        Map<String, String> shared = Map.of("Frostling", "Flareling", "SnowveilFox", "EmberveilFox", "GlacialKitsune", "InfernalKitsune", "Cryovulpine", "Pyrovulpine");
        Map<String, Double> thresholds = new HashMap<>();
        StringBuilder toml = new StringBuilder("[races.evolutionEPRequirements]\n");
        for (ResourceLocation id : TensuraRaces.RACE_REGISTRY.get().getKeys()) {
            String name = race(id).getClass().getSimpleName();
            // Each distinct entry gets the next multiple of 1000 (1000.0, 2000.0, …); size() is
            // read before the new key goes in, so the written and returned values match.
            thresholds.computeIfAbsent(shared.getOrDefault(name, name), entry -> {
                toml.append("epTo").append(entry).append(" = ").append(1000.0 * (thresholds.size() + 1)).append('\n');
                return 1000.0 * (thresholds.size() + 1);
            });
        }
        Files.writeString(file, toml);
        Booted.boot(dir);
        for (ResourceLocation id : TensuraRaces.RACE_REGISTRY.get().getKeys()) {
            String name = race(id).getClass().getSimpleName();
            // With baseEP 500 the expected percentage is 500 * 100 / threshold, so an entry of
            // 2000 gives 25.
            if (!id.equals(ARACHNID)) assertEquals(50000 / thresholds.get(shared.getOrDefault(name, name)), race(id).getEvolutionPercentage(player), 1e-9, name);
        }
        // A negative entry gives the same 1 as having no file.
        Files.writeString(file, "[races.evolutionEPRequirements]\nepToSilkweaver = -1.0\n");
        Booted.boot(dir);
        assertEquals(1, race(SILKWEAVER).getEvolutionPercentage(player), 1e-9);
    }

    @Test
    void arachnidLineCancelsPlayerFallsAndPushesPlayersUpCobwebs() {
        LivingEntity mob = new LivingEntity(level);
        level.m_7731_(new BlockPos(0, 0, 0), Blocks.f_50033_.m_49966_(), 3);
        player.m_6034_(0.5, 0, 0.5);
        for (ResourceLocation id : ARACHNID_LINE) {
            // Only the player's fall is cancelled, for each race in the line.
            LivingFallEvent playerFall = new LivingFallEvent(player), mobFall = new LivingFallEvent(mob);
            race(id).onLivingFall(playerFall);
            race(id).onLivingFall(mobFall);
            assertTrue(playerFall.isCanceled());
            assertFalse(mobFall.isCanceled());
        }
        Race arachnid = race(ARACHNID);
        // Two ticks on the block at the origin still leave 0.16, so the push does not add up
        // across ticks, and the mob gets none.
        arachnid.raceTick(new LivingEvent.LivingTickEvent(player));
        arachnid.raceTick(new LivingEvent.LivingTickEvent(player));
        arachnid.raceTick(new LivingEvent.LivingTickEvent(mob));
        assertEquals(0.16, player.m_20184_().f_82480_, 1e-9);
        assertEquals(0, mob.m_20184_().f_82480_);
        // Off the block, a tick leaves the player's upward velocity as it was.
        player.m_6034_(3, 0, 3);
        arachnid.raceTick(new LivingEvent.LivingTickEvent(player));
        assertEquals(0.16, player.m_20184_().f_82480_, 1e-9);
    }
}
