// Stand-in for Minecraft's HolderLookup (host): the registries' lookup handed to data providers.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
