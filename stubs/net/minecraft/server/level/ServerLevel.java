// Host stand-in (Minecraft 1.19.2), not the real class: a level with a server; particles are not sent.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server = new MinecraftServer();

    public MinecraftServer m_7654_() { return server; }

    public int m_8767_(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return 0; }
}
