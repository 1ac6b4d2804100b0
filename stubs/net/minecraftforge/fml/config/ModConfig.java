// Host stand-in (Forge 1.19.2), not the real class.
package net.minecraftforge.fml.config;

import java.util.Locale;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(Type type, ForgeConfigSpec spec, String modId) {
    /** The file under config/, such as tensuraextras-common.toml. */
    public String getFileName() { return modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"; }

    public enum Type { COMMON, CLIENT, SERVER }
}
