// Host stand-in (Minecraft 1.19.2), not the real class.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public Block m_60734_() { return block; }

    public boolean m_60713_(Block block) { return this.block == block; }

    public boolean m_60795_() { return block == Blocks.AIR; }

    public boolean m_60815_() { return block.solid; }

    /**
     * Ignores the level, position and face and answers from the solid flag alone, whereas the game
     * checks the shape of the given face.
     */
    public boolean m_60783_(Level level, BlockPos pos, Direction face) { return block.solid; }

    public boolean m_204336_(TagKey<Block> tag) { return tag.values().contains(block); }
}
