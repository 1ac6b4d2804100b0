// Host stand-in (Minecraft 1.19.2), not the real class.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND }
