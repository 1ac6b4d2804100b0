// Host stand-in (Minecraft 1.19.2), not the real class.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult {
    private final BlockPos pos;

    public BlockHitResult(BlockPos pos) { this.pos = pos; }

    public BlockPos m_82425_() { return pos; }
}
