// Host stand-in (Minecraft 1.19.2), not the real class.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class Vec3 {
    public static final Vec3 f_82478_ = new Vec3(0, 0, 0);
    public final double f_82479_, f_82480_, f_82481_;

    public Vec3(double x, double y, double z) {
        f_82479_ = x;
        f_82480_ = y;
        f_82481_ = z;
    }

    public static Vec3 m_82528_(BlockPos pos) { return new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()); }

    public Vec3 m_82520_(double x, double y, double z) { return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z); }

    public Vec3 m_82549_(Vec3 v) { return m_82520_(v.f_82479_, v.f_82480_, v.f_82481_); }

    public Vec3 m_82546_(Vec3 v) { return m_82520_(-v.f_82479_, -v.f_82480_, -v.f_82481_); }

    public Vec3 m_82490_(double s) { return new Vec3(f_82479_ * s, f_82480_ * s, f_82481_ * s); }

    public double m_82554_(Vec3 v) { return Math.sqrt(m_82546_(v).lengthSqr()); }

    /** The unit vector, or zero for a vector too short to have a direction. */
    public Vec3 m_82541_() {
        double length = Math.sqrt(lengthSqr());
        return length < 1.0E-4 ? f_82478_ : m_82490_(1 / length);
    }

    /**
     * Private here, though the game's Vec3 offers its squared length as a public method.
     */
    private double lengthSqr() { return f_82479_ * f_82479_ + f_82480_ * f_82480_ + f_82481_ * f_82481_; }
}
