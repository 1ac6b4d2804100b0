// Host stand-in (Tensura), not the real class.
package com.github.manasmods.tensura.data;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class TensuraTags {
    public static class Blocks {
        /**
         * Only stone here, unlike data-driven tags.
         */
        public static final TagKey<Block> EARTH_DOMINATING = new TagKey<>(Set.of(net.minecraft.world.level.block.Blocks.STONE));
    }
}
