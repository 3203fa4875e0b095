// Stand-in for Minecraft's ItemDisplayContext (host): how an item is shown.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    /**
     * Only FIXED exists here; Minecraft also has GUI, GROUND and others.
     */
    FIXED
}
