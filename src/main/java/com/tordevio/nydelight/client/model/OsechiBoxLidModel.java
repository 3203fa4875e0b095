/*
 * Defines and draws the osechi box lid as one flat slab named lid, baked on a 128 by 128 texture
 * and looked up by that name in the constructor. The slab starts at z 0 and runs 12 units forward
 * from there, so it turns about its back edge whenever the caller rotates the pose stack before
 * rendering.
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

public class OsechiBoxLidModel {

    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("nydelight", "osechi_box_lid"), "main");

    private final ModelPart lid;

    public OsechiBoxLidModel(ModelPart root) {
        this.lid = root.m_171324_("lid");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();

        root.m_171599_("lid", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171481_(-6.0F, 0.0F, 0.0F, 12.0F, 1.0F, 12.0F),
                PartPose.f_171404_);

        return LayerDefinition.m_171565_(mesh, 128, 128);
    }

    /**
     * Draws with whatever transform the caller has already set; no pose or rotation is applied
     * here.
     */
    public void render(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay) {
        lid.m_104301_(poseStack, consumer, packedLight, packedOverlay);
    }
}
