// Stand-in for Minecraft's FeatureFlagSet (host): enabled feature flags.
package net.minecraft.world.flag;

public record FeatureFlagSet(java.util.Set<String> flags) {
}
