/*
 * Entry point Forge builds at mod load: it gives the mod event bus to the registry class, then
 * registers the common config spec that the race classes read their EP thresholds from.
 */
package com.example.tensuraextras;

import com.example.tensuraextras.config.ExampleConfig;
import com.example.tensuraextras.registry.ExampleModRegistry;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("tensuraextras")
public class ExampleMod {
    public ExampleMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ExampleModRegistry.register(modEventBus);
        // A COMMON config is loaded on both client and server, so the thresholds resolve on either
        // side.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ExampleConfig.SPEC);
    }
}
