// Host stand-in (Minecraft 1.19.2), not the real class.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22279_ = new Attribute();
    public static final Attribute f_22285_ = new Attribute();
}
