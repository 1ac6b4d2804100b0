// Host stand-in (Forge 1.19.2), not the real class.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraftforge.eventbus.api.Event;

/**
 * Carries no hit result, unlike Forge's event, which also reports what the projectile struck.
 */
public class ProjectileImpactEvent extends Event {
    private final Projectile projectile;

    public ProjectileImpactEvent(Projectile projectile) { this.projectile = projectile; }

    public Projectile getProjectile() { return projectile; }
}
