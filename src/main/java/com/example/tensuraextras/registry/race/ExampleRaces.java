/*
 * Holds the resource locations of the mod's twenty-four races and registers one instance of each
 * into Tensura's race registry. The class subscribes on the mod event bus, so Forge calls register
 * for each RegisterEvent. The race instances are created only inside the callback for the race
 * registry. The evolution getters in the race classes look races up through these constants, so
 * each constant's path must match the name registered below.
 */
package com.example.tensuraextras.registry.race;

import com.example.tensuraextras.race.arachnid.ArachnePrimordial;
import com.example.tensuraextras.race.arachnid.ArachneSovereign;
import com.example.tensuraextras.race.arachnid.Arachnid;
import com.example.tensuraextras.race.arachnid.Shadowspinner;
import com.example.tensuraextras.race.arachnid.Silkweaver;
import com.example.tensuraextras.race.foxling.Cryovulpine;
import com.example.tensuraextras.race.foxling.EmberveilFox;
import com.example.tensuraextras.race.foxling.Flareling;
import com.example.tensuraextras.race.foxling.Foxling;
import com.example.tensuraextras.race.foxling.Frostling;
import com.example.tensuraextras.race.foxling.GlacialKitsune;
import com.example.tensuraextras.race.foxling.InfernalKitsune;
import com.example.tensuraextras.race.foxling.Pyrovulpine;
import com.example.tensuraextras.race.foxling.SnowveilFox;
import com.example.tensuraextras.race.turtlet.LeviathanTerrapin;
import com.example.tensuraextras.race.turtlet.Terraguardian;
import com.example.tensuraextras.race.turtlet.TitanbackColossus;
import com.example.tensuraextras.race.turtlet.Turtlet;
import com.example.tensuraextras.race.turtlet.Worldshell;
import com.example.tensuraextras.race.umbrakin.Astrokin;
import com.example.tensuraextras.race.umbrakin.Cosmavore;
import com.example.tensuraextras.race.umbrakin.Ecliptaris;
import com.example.tensuraextras.race.umbrakin.Nebulith;
import com.example.tensuraextras.race.umbrakin.Umbrakin;
import com.github.manasmods.tensura.registry.race.TensuraRaces;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The MOD bus setting matters because RegisterEvent is posted on the mod event bus, so a
 * subscriber on the game bus would never receive it.
 */
@Mod.EventBusSubscriber(modid = "tensuraextras", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ExampleRaces {

    /**
     * The namespace is tensuraextras throughout, and each path mirrors a string passed to
     * e.register, so the two must be changed together.
     */
    public static final ResourceLocation ARACHNID = new ResourceLocation("tensuraextras", "arachnid");
    public static final ResourceLocation SILKWEAVER = new ResourceLocation("tensuraextras", "silkweaver");
    public static final ResourceLocation SHADOWSPINNER = new ResourceLocation("tensuraextras", "shadowspinner");
    public static final ResourceLocation ARACHNE_SOVEREIGN = new ResourceLocation("tensuraextras", "arachne_sovereign");
    public static final ResourceLocation ARACHNE_PRIMORDIAL = new ResourceLocation("tensuraextras", "arachne_primordial");
    public static final ResourceLocation TURTLET = new ResourceLocation("tensuraextras", "turtlet");
    public static final ResourceLocation TERRAGUARDIAN = new ResourceLocation("tensuraextras", "terraguardian");
    public static final ResourceLocation TITANBACK_COLOSSUS = new ResourceLocation("tensuraextras", "titanback_colossus");
    public static final ResourceLocation LEVIATHAN_TERRAPIN = new ResourceLocation("tensuraextras", "leviathan_terrapin");
    public static final ResourceLocation WORLDSHELL = new ResourceLocation("tensuraextras", "worldshell");
    public static final ResourceLocation UMBRAKIN = new ResourceLocation("tensuraextras", "umbrakin");
    public static final ResourceLocation ASTROKIN = new ResourceLocation("tensuraextras", "astrokin");
    public static final ResourceLocation NEBULITH = new ResourceLocation("tensuraextras", "nebulith");
    public static final ResourceLocation COSMAVORE = new ResourceLocation("tensuraextras", "cosmavore");
    public static final ResourceLocation ECLIPTARIS = new ResourceLocation("tensuraextras", "ecliptaris");
    /**
     * The nine fox entries form two branches from FOXLING: Foxling links to Flareling and
     * Frostling, Pyrovulpine links back to Infernal Kitsune, and Cryovulpine links back to Glacial
     * Kitsune.
     */
    public static final ResourceLocation FOXLING = new ResourceLocation("tensuraextras", "foxling");
    public static final ResourceLocation FLARELING = new ResourceLocation("tensuraextras", "flareling");
    public static final ResourceLocation EMBERVEIL_FOX = new ResourceLocation("tensuraextras", "emberveil_fox");
    public static final ResourceLocation INFERNAL_KITSUNE = new ResourceLocation("tensuraextras", "infernal_kitsune");
    public static final ResourceLocation PYROVULPINE = new ResourceLocation("tensuraextras", "pyrovulpine");
    public static final ResourceLocation FROSTLING = new ResourceLocation("tensuraextras", "frostling");
    public static final ResourceLocation SNOWVEIL_FOX = new ResourceLocation("tensuraextras", "snowveil_fox");
    public static final ResourceLocation GLACIAL_KITSUNE = new ResourceLocation("tensuraextras", "glacial_kitsune");
    public static final ResourceLocation CRYOVULPINE = new ResourceLocation("tensuraextras", "cryovulpine");


    /**
     * Static because the annotation-based subscriber registers the class's static methods.
     */
    @SubscribeEvent
    public static void register(RegisterEvent event) {
        // RegisterEvent.register runs the lambda only when the event's registry key matches, so
        // events for other registries skip it. Tensura's race registry must already exist when
        // this runs, since its key is read through RACE_REGISTRY.get().
        event.register(TensuraRaces.RACE_REGISTRY.get().getRegistryKey(), e -> {
            // Names are given without a namespace here and must equal the constant paths above,
            // such as arachnid for ARACHNID.
            e.register("arachnid", new Arachnid());
            e.register("silkweaver", new Silkweaver());
            e.register("shadowspinner", new Shadowspinner());
            e.register("arachne_sovereign", new ArachneSovereign());
            e.register("arachne_primordial", new ArachnePrimordial());

            // Turtlet Evolution Registry
            e.register("turtlet", new Turtlet());
            // Each instance is built once here, and it is the object that later lookups through
            // the constants return.
            e.register("terraguardian", new Terraguardian());
            e.register("titanback_colossus", new TitanbackColossus());
            e.register("leviathan_terrapin", new LeviathanTerrapin());
            e.register("worldshell", new Worldshell());

            // Umbrakin Evolution Registry
            e.register("umbrakin", new Umbrakin());
            e.register("astrokin", new Astrokin());
            e.register("nebulith", new Nebulith());
            e.register("cosmavore", new Cosmavore());
            e.register("ecliptaris", new Ecliptaris());

            //foxling
            e.register("foxling", new Foxling());
            e.register("flareling", new Flareling());
            e.register("emberveil_fox", new EmberveilFox());
            e.register("infernal_kitsune", new InfernalKitsune());
            // Pyrovulpine subclasses InfernalKitsune, yet each gets its own instance and name, so
            // the registry holds them as distinct races.
            e.register("pyrovulpine", new Pyrovulpine());
            e.register("frostling", new Frostling());
            e.register("snowveil_fox", new SnowveilFox());
            e.register("glacial_kitsune", new GlacialKitsune());
            // Cryovulpine likewise gets its own entry apart from GlacialKitsune, whose key its
            // getPreviousEvolutions resolves.
            e.register("cryovulpine", new Cryovulpine());
        });

    }

}
