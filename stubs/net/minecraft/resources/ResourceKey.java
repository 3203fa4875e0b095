// Stand-in for Minecraft's ResourceKey (host): the id of a registry.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public final class ResourceKey<T> {
    private final ResourceLocation location;

    private ResourceKey(ResourceLocation location) { this.location = location; }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) { return new ResourceKey<>(location); }

    public ResourceLocation location() { return location; }

    /**
     * Prints the bare location; Minecraft prints ResourceKey[registry / location].
     */
    @Override public String toString() { return location.toString(); }
    @Override public boolean equals(Object o) { return o instanceof ResourceKey<?> k && k.location.equals(location); }
    @Override public int hashCode() { return location.hashCode(); }
}
