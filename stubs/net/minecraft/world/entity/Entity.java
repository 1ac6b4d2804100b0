// Host stand-in (Minecraft 1.19.2), not the real class: position, motion, box and flags; no physics.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public Level f_19853_;
    public int f_19802_;
    public boolean f_19864_;
    public boolean onGround, inFluid;
    public float yRot, xRot, width = 0.6F, height = 1.8F;
    private double x, y, z;
    private Vec3 motion = Vec3.f_82478_;
    private final RandomSource random = new RandomSource();

    /** The entity joins the level it is made in. */
    public Entity(Level level) {
        this.f_19853_ = level;
        // Minecraft's constructor does not do this; spawning takes a separate addFreshEntity call.
        level.addFreshEntity(this);
    }

    public Level m_9236_() { return f_19853_; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public Vec3 m_20182_() { return new Vec3(x, y, z); }

    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    /** The block the entity stands on. */
    public BlockPos m_20097_() { return m_20183_().m_7495_(); }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 m_20184_() { return motion; }

    public void m_20256_(Vec3 motion) { this.motion = motion; }

    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }

    public boolean m_20096_() { return onGround; }

    public boolean isInFluidType() { return inFluid; }

    public AABB m_20191_() { return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }

    public RandomSource m_217043_() { return random; }

    public float m_146908_() { return yRot; }

    public double m_20275_(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public boolean m_6469_(DamageSource source, float amount) { return false; }
}
