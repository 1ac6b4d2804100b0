// Host stand-in (Minecraft 1.19.2), not the real class: the typed id of a registry.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
