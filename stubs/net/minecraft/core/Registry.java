// Host stand-in (Minecraft 1.19.2), not the real class: only names a registry's type in its key.
package net.minecraft.core;

public interface Registry<T> {
}
