// Stand-in for Minecraft's MobEffect (host).
package net.minecraft.world.effect;

public record MobEffect(String id) {
}
