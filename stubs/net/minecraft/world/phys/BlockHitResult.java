// Host stand-in (Minecraft 1.19.2), not the real class.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final HitResult.Type type;
    private final BlockPos pos;
    private final Direction face;

    public BlockHitResult(HitResult.Type type, BlockPos pos, Direction face) {
        this.type = type;
        this.pos = pos;
        this.face = face;
    }

    public HitResult.Type m_6662_() { return type; }

    public BlockPos m_82425_() { return pos; }

    /** The face the ray came in through. */
    public Direction m_82434_() { return face; }
}
