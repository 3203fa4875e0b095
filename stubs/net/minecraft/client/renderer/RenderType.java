// Stand-in for Minecraft's RenderType (host): the cutout block layer, and entity cutout types, one
// per texture.
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds only a name and texture, with none of the rendering state Minecraft's render types carry.
 */
public final class RenderType {
    private static final RenderType CUTOUT = new RenderType("cutout", null);
    private static final Map<ResourceLocation, RenderType> ENTITY_CUTOUT = new ConcurrentHashMap<>();
    private final String name;
    private final ResourceLocation texture;

    private RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    public static RenderType m_110463_() { return CUTOUT; }
    public static RenderType m_110452_(ResourceLocation texture) { return ENTITY_CUTOUT.computeIfAbsent(texture, t -> new RenderType("entity_cutout", t)); }

    public ResourceLocation texture() { return texture; }

    @Override public String toString() { return texture == null ? name : name + "(" + texture + ")"; }
}
