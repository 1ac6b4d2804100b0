// Example stand-in for Forge's mod loader: boots the mod as Forge would, without Minecraft.
package net.minecraftforge.fml.loading;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.registry.race.TensuraRaces;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ExampleLoader {
    private static boolean constructed;

    /** Boots the mod from the working directory and prints every registered skill and race id. */
    public static void main(String[] args) throws Exception {
        start(Path.of(""));
        SkillAPI.getSkillRegistry().getKeys().forEach(id -> System.out.println("skill " + id));
        TensuraRaces.RACE_REGISTRY.get().getKeys().forEach(id -> System.out.println("race " + id));
    }

    /**
     * Constructs the mods found beside a META-INF/mods.toml once, registers their MOD-bus subscribers
     * and fires the registry events; then (re)loads each registered config from gameDir/config.
     */
    public static synchronized void start(Path gameDir) throws Exception {
        ModLoadingContext context = ModLoadingContext.get();
        if (!constructed) {
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            List<Class<?>> classes = modClasses();
            for (Class<?> type : classes) {
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null) {
                    context.activeNamespace = mod.value();
                    type.getConstructor().newInstance();
                }
            }
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // Only MOD-bus subscribers are registered, where Forge also puts FORGE-bus ones on
                // its game bus.
                if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) modBus.register(type);
            }
            // Only the skill and race registries get a RegisterEvent, where Forge fires one per
            // registry.
            modBus.post(new RegisterEvent(SkillAPI.getSkillRegistry()));
            modBus.post(new RegisterEvent(TensuraRaces.RACE_REGISTRY.get()));
            constructed = true;
        }
        for (ModConfig config : context.configs) {
            Path file = gameDir.resolve("config").resolve(config.getFileName());
            // SERVER configs read from config too, where Forge uses the world's serverconfig; a
            // missing file gives empty, unwritten config.
            config.spec().setConfig(new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING));
        }
    }

    private static List<Class<?>> modClasses() throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        ClassLoader loader = ExampleLoader.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = Path.of(url.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
                }
            }
        }
        return classes;
    }
}
