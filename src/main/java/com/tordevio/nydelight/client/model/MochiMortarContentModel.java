/*
 * Builds and draws the mortar's contents as five alternative shapes, one per stage, each a
 * separate named part of a single baked layer. createBodyLayer defines the parts stage_1 to
 * stage_5. The constructor looks them up by those same names, and renderStage draws just one of
 * them, reshaped by the scales and tilt that the caller passes.
 */
package com.tordevio.nydelight.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class MochiMortarContentModel {

    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("nydelight", "mochi_mortar_content"), "main");

    /**
     * Indexed directly by stage number, so slot 0 stays null and only slots 1 to 5 hold parts.
     */
    private final ModelPart[] stages;

    public MochiMortarContentModel(ModelPart root) {
        this.stages = new ModelPart[6];
        // The names built here must match the part names added in createBodyLayer exactly.
        for (int i = 1; i <= 5; i++) {
            this.stages[i] = root.m_171324_("stage_" + i);
        }
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();

        // Stage 1: base layer with three small lumps on top
        root.m_171599_("stage_1", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171481_(-3.5F, 0.0F, -3.5F, 7.0F, 1.0F, 7.0F)
                .m_171514_(0, 0).m_171481_(-2.8F, 1.0F, -2.2F, 2.6F, 0.8F, 2.4F)
                .m_171514_(0, 0).m_171481_(0.2F, 1.0F, 0.3F, 2.5F, 0.75F, 2.2F)
                .m_171514_(0, 0).m_171481_(-1.2F, 1.0F, 1.1F, 1.7F, 0.65F, 1.5F),
                PartPose.f_171404_);

        // Stage 2: thicker base with two lumps on top
        root.m_171599_("stage_2", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171481_(-3.9F, 0.0F, -3.8F, 7.8F, 1.45F, 7.6F)
                .m_171514_(0, 0).m_171481_(-2.9F, 1.35F, -2.5F, 3.2F, 0.85F, 3.0F)
                .m_171514_(0, 0).m_171481_(0.1F, 1.25F, 0.2F, 2.8F, 0.75F, 2.6F),
                PartPose.f_171404_);

        // Stage 3: three stacked, narrowing layers
        root.m_171599_("stage_3", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171481_(-4.1F, 0.0F, -4.0F, 8.2F, 1.75F, 8.0F)
                .m_171514_(0, 0).m_171481_(-3.2F, 1.6F, -3.0F, 6.4F, 1.1F, 6.0F)
                .m_171514_(0, 0).m_171481_(-1.8F, 2.55F, -1.6F, 3.6F, 0.55F, 3.2F),
                PartPose.f_171404_);

        // Stage 4: short stout mound, flat top
        root.m_171599_("stage_4", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171481_(-4.3F, 0.0F, -4.25F, 8.6F, 2.0F, 8.5F)
                .m_171514_(0, 0).m_171481_(-3.75F, 1.8F, -3.7F, 7.5F, 0.9F, 7.4F),
                PartPose.f_171404_);

        // Stage 5: widest mound
        root.m_171599_("stage_5", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171481_(-4.5F, 0.0F, -4.45F, 9.0F, 2.1F, 8.9F)
                .m_171514_(0, 0).m_171481_(-4.0F, 1.9F, -3.95F, 8.0F, 1.0F, 7.9F)
                .m_171514_(0, 0).m_171481_(-2.9F, 2.75F, -2.85F, 5.8F, 0.45F, 5.7F),
                PartPose.f_171404_);

        // Every cube above uses texture offset 0,0, so all stages sample the same corner of this
        // 32 by 32 texture.
        return LayerDefinition.m_171565_(mesh, 32, 32);
    }

    public void renderStage(int stage, PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float horizontalScale, float verticalScale, float wobbleRadians) {
        // Stages outside 1 to 5, including 0, draw nothing, which also keeps the array read in
        // bounds.
        if (stage >= 1 && stage <= 5) {
            ModelPart part = stages[stage];
            // The same part object serves every call, so its fields are written on each draw
            // rather than carried over from the last one. horizontalScale goes to the first and
            // third field and verticalScale to the middle one, so the footprint scales evenly in
            // both directions while the height scales on its own.
            part.m_233569_();
            part.f_233553_ = horizontalScale;
            part.f_233554_ = verticalScale;
            part.f_233555_ = horizontalScale;
            part.f_104205_ = wobbleRadians;
            part.m_104301_(poseStack, consumer, packedLight, packedOverlay);
        }
    }
}
