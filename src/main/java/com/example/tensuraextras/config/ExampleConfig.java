/*
 * Builds the mod's Forge config spec together with the object holding its values, and exposes both
 * as static fields.
 */
package com.example.tensuraextras.config;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class ExampleConfig {
    public static final ExampleConfig INSTANCE;
    public static final ForgeConfigSpec SPEC;
    public final ExampleRacesConfig racesConfig;

    static {
        // configure calls the private constructor with the builder, then returns that instance
        // paired with the finished spec.
        final Pair<ExampleConfig, ForgeConfigSpec> pair = new ForgeConfigSpec.Builder().configure(ExampleConfig::new);
        INSTANCE = pair.getKey();
        SPEC = pair.getValue();
    }

    private ExampleConfig(ForgeConfigSpec.Builder builder) {
        // Pushing before and popping after nests every key the races config defines under a
        // "races" section.
        builder.push("races");
        this.racesConfig = new ExampleRacesConfig(builder);
        builder.pop();
    }
}
