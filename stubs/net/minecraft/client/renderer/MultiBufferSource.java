// Stand-in for Minecraft's MultiBufferSource (host); its BufferSource keeps each model part drawn
// with the render type, the part's scale and rotation, and the pose.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    class BufferSource implements MultiBufferSource {
        public record Drawn(RenderType type, String part, Vector3f scale, Vector3f rotation, Matrix4f pose) {
        }

        private final List<Drawn> drawn = new ArrayList<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            return (part, pose) -> drawn.add(new Drawn(type, part.name(), new Vector3f(part.f_233553_, part.f_233554_, part.f_233555_),
                    new Vector3f(part.xRot, part.yRot, part.f_104205_), pose));
        }

        public List<Drawn> drawn() { return drawn; }
    }
}
