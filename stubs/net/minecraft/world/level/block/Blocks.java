// Host stand-in (Minecraft 1.19.2), not the real class.
package net.minecraft.world.level.block;

/**
 * Each block here is only a solid flag, while the game's blocks are built from full block
 * properties.
 */
public class Blocks {
    public static final Block AIR = new Block(false);
    public static final Block STONE = new Block(true);
    public static final Block f_50033_ = new Block(false);
    public static final Block f_50126_ = new Block(true);
    public static final Block f_49990_ = new Block(false);
    public static final Block f_50137_ = new Block(true);
    public static final Block f_50125_ = new Block(false);
}
