// Stand-in for Minecraft's ServerLevel: also keeps the particle bursts sent, for reading back.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<ParticleBurst> sentParticles = new ArrayList<>();

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        sentParticles.add(new ParticleBurst(particle, x, y, z, count, dx, dy, dz, speed));
        // Returns count, unlike Minecraft, which returns how many players the burst was sent to.
        return count;
    }

    public record ParticleBurst(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
    }
}
