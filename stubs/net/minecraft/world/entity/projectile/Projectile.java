// Host stand-in (Minecraft 1.19.2), not the real class.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Projectile extends Entity {
    public Projectile(Level level) { super(level); }
}
