// Stand-in for Minecraft's ParticleTypes (host): the particles the mod spawns, by id.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final Simple f_123759_ = new Simple("minecraft:poof");
    public static final Simple f_123777_ = new Simple("minecraft:campfire_cosy_smoke");
    public static final Simple f_123810_ = new Simple("minecraft:end_rod");

    public record Simple(String id) implements ParticleOptions {
    }
}
