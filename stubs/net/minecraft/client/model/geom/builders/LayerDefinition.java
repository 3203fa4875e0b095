// Stand-in for Minecraft's LayerDefinition (host): a mesh and its texture size.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public record LayerDefinition(MeshDefinition mesh, int textureWidth, int textureHeight) {
    public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
        return new LayerDefinition(mesh, textureWidth, textureHeight);
    }

    /**
     * The texture size plays no part in baking here, unlike Minecraft, where it sets the cubes'
     * texture coordinates.
     */
    public ModelPart bakeRoot() { return mesh.m_171576_().bake("root"); }
}
