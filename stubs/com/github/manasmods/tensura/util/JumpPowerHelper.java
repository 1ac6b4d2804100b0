// Host stand-in (Tensura), not the real class.
package com.github.manasmods.tensura.util;

public class JumpPowerHelper {
    /** A player's jump power scaled by the multiplier. */
    public static double defaultPlayer(double multiplier) { return 0.42D * multiplier; }
}
