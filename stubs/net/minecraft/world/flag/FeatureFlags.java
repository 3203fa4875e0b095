// Stand-in for Minecraft's FeatureFlags and FeatureFlagRegistry (host): the vanilla feature flags.
package net.minecraft.world.flag;

import java.util.Set;

public class FeatureFlags {
    public static final Registry f_244280_ = new Registry(Set.of("vanilla"));

    public record Registry(Set<String> names) {
        public FeatureFlagSet m_247355_() { return new FeatureFlagSet(names); }
    }
}
