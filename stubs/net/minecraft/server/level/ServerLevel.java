// Stand-in for Minecraft's ServerLevel (host): the server side of a level; particles sent to
// clients are kept with the level's events.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(RandomSource random) {
        super(false, random);
    }

    /**
     * Returns count here, while the game returns the number of players the particles were sent to.
     */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        getEvents().add(new Particles(particle, count));
        return count;
    }
}
