/*
 * Defines how much EP each evolution needs, as twenty double settings under
 * races.evolutionEPRequirements. They form four chains of five races. Every chain uses the same
 * default ladder of 4000, 50000, 400000, 800000 and 2000000, and every value is bounded to 0
 * through 1e9. The fields are config handles, and race classes call get() on them when computing
 * evolution progress, so the percentage uses whatever value the loaded config holds.
 */
package com.example.tensuraextras.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ExampleRacesConfig {
    /**
     * Each handle belongs to the spec built in ExampleConfig, and get() returns the configured
     * value, not the default passed in the constructor.
     */
    public final ForgeConfigSpec.DoubleValue epToArachnid;
    public final ForgeConfigSpec.DoubleValue epToSilkweaver;
    public final ForgeConfigSpec.DoubleValue epToShadowspinner;
    public final ForgeConfigSpec.DoubleValue epToArachneSovereign;
    public final ForgeConfigSpec.DoubleValue epToArachnePrimordial;
    public final ForgeConfigSpec.DoubleValue epToTurtlet;
    public final ForgeConfigSpec.DoubleValue epToTerraguardian;
    public final ForgeConfigSpec.DoubleValue epToTitanbackColossus;
    public final ForgeConfigSpec.DoubleValue epToLeviathanTerrapin;
    public final ForgeConfigSpec.DoubleValue epToWorldshell;
    public final ForgeConfigSpec.DoubleValue epToUmbrakin;
    public final ForgeConfigSpec.DoubleValue epToAstrokin;
    public final ForgeConfigSpec.DoubleValue epToNebulith;
    public final ForgeConfigSpec.DoubleValue epToCosmavore;
    public final ForgeConfigSpec.DoubleValue epToEcliptaris;
    public final ForgeConfigSpec.DoubleValue epToFoxling;
    public final ForgeConfigSpec.DoubleValue epToFlareling;
    public final ForgeConfigSpec.DoubleValue epToEmberveilFox;
    public final ForgeConfigSpec.DoubleValue epToInfernalKitsune;
    public final ForgeConfigSpec.DoubleValue epToPyrovulpine;


    /**
     * ExampleConfig calls this after pushing "races", so the push and pop here add one more
     * nesting level. Every key within that level must stay unique.
     */
    public ExampleRacesConfig(ForgeConfigSpec.Builder builder) {
        builder.push("evolutionEPRequirements");
        // Spider chain: Arachnid, Silkweaver, Shadowspinner, Arachne Sovereign, Arachne
        // Primordial. Zero is inside the allowed range. A race dividing base EP by a zero value
        // would get Infinity, or NaN when EP is also zero, since the division is done in double.
        this.epToArachnid = builder.comment("The amount of EP needed to evolve into an Arachnid").defineInRange("epToArachnid", 4000d, 0d, 1e9);
        this.epToSilkweaver = builder.comment("The amount of EP needed to evolve into a Silkweaver").defineInRange("epToSilkweaver", 50000D, 0d, 1e9);
        this.epToShadowspinner = builder.comment("The amount of EP needed to evolve into a Shadowspinner").defineInRange("epToShadowspinner", 400000D, 0d, 1e9);
        this.epToArachneSovereign = builder.comment("The amount of EP needed to evolve into an Arachne Sovereign").defineInRange("epToArachneSovereign", 800000D, 0d, 1e9);
        this.epToArachnePrimordial = builder.comment("The amount of EP needed to evolve into an Arachne Primordial").defineInRange("epToArachnePrimordial", 2000000D, 0d, 1e9);

        // Turtle chain, with the same five defaults and bounds as the spider chain.
        this.epToTurtlet = builder.comment("The amount of EP needed to evolve into an Turtlet").defineInRange("epToTurtlet", 4000d, 0d, 1e9);
        this.epToTerraguardian = builder.comment("The amount of EP needed to evolve into a Terraguardian").defineInRange("epToTerraguardian", 50000D, 0d, 1e9);
        this.epToTitanbackColossus = builder.comment("The amount of EP needed to evolve into a Titanback Colossus").defineInRange("epToTitanbackColossus", 400000D, 0d, 1e9);
        this.epToLeviathanTerrapin = builder.comment("The amount of EP needed to evolve into a Leviathan Terrapin").defineInRange("epToLeviathanTerrapin", 800000D, 0d, 1e9);
        this.epToWorldshell = builder.comment("The amount of EP needed to evolve into a Worldshell").defineInRange("epToWorldshell", 2000000D, 0d, 1e9);

        // Third chain, Umbrakin through Ecliptaris, again on the shared default ladder.
        this.epToUmbrakin = builder.comment("The amount of EP needed to evolve into an Umbrakin").defineInRange("epToUmbrakin", 4000d, 0d, 1e9);
        this.epToAstrokin = builder.comment("The amount of EP needed to evolve into an Astrokin").defineInRange("epToAstrokin", 50000D, 0d, 1e9);
        this.epToNebulith = builder.comment("The amount of EP needed to evolve into a Nebulith").defineInRange("epToNebulith", 400000D, 0d, 1e9);
        this.epToCosmavore = builder.comment("The amount of EP needed to evolve into a Cosmavore").defineInRange("epToCosmavore", 800000D, 0d, 1e9);
        this.epToEcliptaris = builder.comment("The amount of EP needed to evolve into a Ecliptaris").defineInRange("epToEcliptaris", 2000000D, 0d, 1e9);

        // Fox chain. From Flareling on, each key names one race, but its comment text covers a
        // fire and ice pair, so a single value serves both branches.
        this.epToFoxling = builder.comment("The amount of EP needed to evolve into a Foxling").defineInRange("epToFoxling", 4000d, 0d, 1e9);
        this.epToFlareling = builder.comment("The amount of EP needed to evolve into a Flareling/Frostling").defineInRange("epToFlareling", 50000D, 0d, 1e9);
        this.epToEmberveilFox = builder.comment("The amount of EP needed to evolve into a Emberveil/Snowveil Fox").defineInRange("epToEmberveilFox", 400000D, 0d, 1e9);
        this.epToInfernalKitsune = builder.comment("The amount of EP needed to evolve into a Infernal/Glacial Kitsune").defineInRange("epToInfernalKitsune", 800000D, 0d, 1e9);
        this.epToPyrovulpine = builder.comment("The amount of EP needed to evolve into a Pyro/Cryo vulpine").defineInRange("epToPyrovulpine", 2000000D, 0d, 1e9);

        // Popping returns the builder to the "races" level, so that ExampleConfig's own pop closes
        // that section cleanly.
        builder.pop();
    }
}
