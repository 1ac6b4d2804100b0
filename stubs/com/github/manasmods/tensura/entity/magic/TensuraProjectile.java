// Host stand-in (Tensura), not the real class: a projectile that keeps its damage.
package com.github.manasmods.tensura.entity.magic;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class TensuraProjectile extends Projectile {
    private float damage;

    public TensuraProjectile(Level level) { super(level); }

    public float getDamage() { return damage; }

    public void setDamage(float damage) { this.damage = damage; }
}
