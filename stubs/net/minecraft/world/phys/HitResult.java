// Host stand-in (Minecraft 1.19.2), not the real class.
package net.minecraft.world.phys;

public class HitResult {
    public enum Type { MISS, BLOCK }
}
