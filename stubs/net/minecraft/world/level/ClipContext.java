// Host stand-in (Minecraft 1.19.2), not the real class.
package net.minecraft.world.level;

public class ClipContext {
    public enum Fluid { NONE }

    public enum Block { OUTLINE }
}
