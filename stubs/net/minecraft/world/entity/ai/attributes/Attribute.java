// Host stand-in (Minecraft 1.19.2), not the real class.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
}
