// Stand-in for Minecraft's VertexConsumer (host): takes whole model parts instead of vertices.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Matrix4f;

public interface VertexConsumer {
    void part(ModelPart part, Matrix4f pose);
}
