// Stand-in for Minecraft's ModelPart (host): a baked part with its cubes, its children by name,
// and a mutable pose; render hands the part and its pose to the vertex consumer.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.joml.Quaternionf;

public class ModelPart {
    public record Cube(int u, int v, float x, float y, float z, float width, float height, float depth) {
    }

    private final String name;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private final PartPose initialPose;
    public float x, y, z, xRot, yRot, f_104205_;
    public float f_233553_, f_233554_, f_233555_;

    public ModelPart(String name, List<Cube> cubes, Map<String, ModelPart> children, PartPose initialPose) {
        this.name = name;
        this.cubes = cubes;
        this.children = children;
        this.initialPose = initialPose;
        m_233569_();
    }

    public String name() { return name; }
    public Map<String, ModelPart> children() { return children; }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void m_233569_() {
        x = initialPose.x();
        y = initialPose.y();
        z = initialPose.z();
        xRot = initialPose.xRot();
        yRot = initialPose.yRot();
        f_104205_ = initialPose.zRot();
        f_233553_ = f_233554_ = f_233555_ = 1.0F;
    }

    /**
     * Hands the part and its pose to the consumer instead of emitting cube vertices, ignores light
     * and overlay, and has no visibility check, unlike Minecraft, which skips hidden parts.
     */
    public void m_104301_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay) {
        poseStack.m_85836_();
        poseStack.m_85837_(x / 16.0F, y / 16.0F, z / 16.0F);
        poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, yRot, xRot));
        poseStack.m_85841_(f_233553_, f_233554_, f_233555_);
        if (!cubes.isEmpty()) consumer.part(this, poseStack.pose());
        for (ModelPart child : children.values()) child.m_104301_(poseStack, consumer, packedLight, packedOverlay);
        poseStack.m_85849_();
    }
}
