// Host stand-in (Minecraft 1.19.2), not the real class.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random = new Random();

    public int m_188503_(int bound) { return random.nextInt(bound); }
}
