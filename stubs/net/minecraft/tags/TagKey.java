// Host stand-in (Minecraft 1.19.2), not the real class: a tag with its members fixed in code.
package net.minecraft.tags;

import java.util.Set;

public record TagKey<T>(Set<T> values) {
}
