// Host stand-in (Tensura), not the real class.
package com.github.manasmods.tensura.registry.blocks;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;

public class TensuraBlocks {
    private static final Block LABYRINTH_BARRIER = new Block(true);
    public static final Supplier<Block> LABYRINTH_BARRIER_BLOCK = () -> LABYRINTH_BARRIER;
}
