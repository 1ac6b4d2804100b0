// Host stand-in (Minecraft 1.19.2), not the real class: sounds are not played here.
package net.minecraft.sounds;

public class SoundEvent {
}
