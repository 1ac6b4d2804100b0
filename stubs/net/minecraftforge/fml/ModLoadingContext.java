// Host stand-in (Forge 1.19.2), not the real class: the mod being loaded and the configs it registered.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public final List<ModConfig> configs = new ArrayList<>();
    public String activeNamespace = "minecraft";

    public static ModLoadingContext get() { return INSTANCE; }

    public String getActiveNamespace() { return activeNamespace; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(new ModConfig(type, spec, activeNamespace)); }
}
