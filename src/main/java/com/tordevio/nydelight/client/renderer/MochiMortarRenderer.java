/*
 * Draws the contents of a mochi mortar block entity from its HITS block state value and its
 * current animation. The hit count picks both the model stage and one of three textures, and a
 * per-stage base height sets how high the content sits. The block entity's animation type and age
 * select a squash-and-stretch pose that scales, shifts and tilts the content. Poses come from
 * keyframes blended along a smoothstep curve, and anything outside a known animation falls back to
 * the neutral pose.
 */
package com.tordevio.nydelight.client.renderer;

import com.tordevio.nydelight.client.model.MochiMortarContentModel;
import com.tordevio.nydelight.common.block.MochiMortarBlock;
import com.tordevio.nydelight.common.block.entity.MochiMortarBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.state.BlockState;

public class MochiMortarRenderer implements BlockEntityRenderer<MochiMortarBlockEntity> {

    private static final ResourceLocation RICE_TEXTURE = new ResourceLocation("nydelight", "textures/block/mochi_rice_content.png");
    private static final ResourceLocation ROUGH_TEXTURE = new ResourceLocation("nydelight", "textures/block/mochi_rough_content.png");
    private static final ResourceLocation SMOOTH_TEXTURE = new ResourceLocation("nydelight", "textures/block/mochi_smooth_content.png");

    // Vertical position of the content per stage; index 0 is unused.
    private static final float[] BASE_HEIGHTS = {0.0F, 0.250F, 0.300F, 0.340F, 0.380F, 0.405F};

    private final MochiMortarContentModel model;

    public MochiMortarRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new MochiMortarContentModel(
            context.m_173582_(MochiMortarContentModel.LAYER_LOCATION)
        );
    }

    @Override
    public void m_6922_(MochiMortarBlockEntity be, float partialTicks,
                       PoseStack poseStack, MultiBufferSource buffer,
                       int packedLight, int packedOverlay) {
        BlockState state = be.m_58900_();
        // A state without HITS, or with zero hits, leaves the mortar drawn empty.
        if (!state.m_61138_(MochiMortarBlock.HITS)) return;

        int stage = state.m_61143_(MochiMortarBlock.HITS);
        if (stage <= 0) return;

        // The age is computed with partialTicks, so it can fall between whole ticks; the keyframe
        // blend below works on fractional ages.
        ImpactPose pose = getAnimationPose(be.getAnimationType(), be.getAnimationAge(partialTicks));

        // One hit shows the rice texture, two or three hits the rough one, and four or more the
        // smooth one.
        ResourceLocation texture = stage == 1 ? RICE_TEXTURE
                : stage <= 3 ? ROUGH_TEXTURE
                : SMOOTH_TEXTURE;

        VertexConsumer consumer = buffer.m_6299_(RenderType.m_110452_(texture));

        poseStack.m_85836_();
        // Centres the content and raises it by the stage's base height plus the pose offset. For
        // example, at stage 3 during a pound at age 3.0, this gives 0.340 + 0.018 = 0.358.
        poseStack.m_85837_(0.5, BASE_HEIGHTS[stage] + pose.verticalOffset, 0.5);
        model.renderStage(stage, poseStack, consumer, packedLight, packedOverlay, pose.horizontalScale, pose.verticalScale, pose.wobbleRadians);
        poseStack.m_85849_();
    }

    // Keyframed squash-and-stretch poses for animation types 1 (8 ticks) and 2 (12 ticks).
    private static ImpactPose getAnimationPose(int animationType, float age) {
        // Each phase blends from one keyframe to the next over its own span, with progress = (age
        // - phase start) / phase length. At age 2.125 the second phase gives 0.875 / 1.75 = 0.5,
        // which eases to 0.5, so the horizontal scale is halfway from 1.14 to 0.94, which is 1.04.
        if (animationType == MochiMortarBlockEntity.ANIMATION_POUND
                && age >= 0.0F && age <= MochiMortarBlockEntity.POUND_DURATION) {
            if (age < 1.25F) {
                return interpolate(ImpactPose.NEUTRAL, new ImpactPose(1.14F, 0.58F, -0.015F, 0.0F), age / 1.25F);
            }
            if (age < 3.0F) {
                return interpolate(new ImpactPose(1.14F, 0.58F, -0.015F, 0.0F),
                        new ImpactPose(0.94F, 1.18F, 0.018F, -0.045F), (age - 1.25F) / 1.75F);
            }
            if (age < 5.0F) {
                return interpolate(new ImpactPose(0.94F, 1.18F, 0.018F, -0.045F),
                        new ImpactPose(1.035F, 0.90F, 0.000F, 0.025F), (age - 3.0F) / 2.0F);
            }
            // The last pound phase ends at NEUTRAL, so the content blends back into its resting
            // shape.
            return interpolate(new ImpactPose(1.035F, 0.90F, 0.000F, 0.025F), ImpactPose.NEUTRAL,
                    (age - 5.0F) / 3.0F);
        }

        if (animationType == MochiMortarBlockEntity.ANIMATION_FINISH
                && age >= 0.0F && age <= MochiMortarBlockEntity.FINISH_DURATION) {
            if (age < 1.5F) {
                return interpolate(ImpactPose.NEUTRAL, new ImpactPose(1.18F, 0.52F, -0.020F, 0.0F), age / 1.5F);
            }
            if (age < 3.5F) {
                return interpolate(new ImpactPose(1.18F, 0.52F, -0.020F, 0.0F),
                        new ImpactPose(0.90F, 1.48F, 0.035F, -0.080F), (age - 1.5F) / 2.0F);
            }
            if (age < 6.0F) {
                return interpolate(new ImpactPose(0.90F, 1.48F, 0.035F, -0.080F),
                        new ImpactPose(1.05F, 0.96F, 0.012F, 0.060F), (age - 3.5F) / 2.5F);
            }
            if (age < 8.5F) {
                return interpolate(new ImpactPose(1.05F, 0.96F, 0.012F, 0.060F),
                        new ImpactPose(0.98F, 1.14F, 0.050F, -0.035F), (age - 6.0F) / 2.5F);
            }
            // Unlike the pound, the finish ends on a shrunken pose, 0.76 wide and 0.78 tall and
            // raised by 0.200, rather than at NEUTRAL.
            return interpolate(new ImpactPose(0.98F, 1.14F, 0.050F, -0.035F),
                    new ImpactPose(0.76F, 0.78F, 0.200F, 0.000F), (age - 8.5F) / 3.5F);
        }

        // Any other animation type, or an age outside the animation's span (including a negative
        // one), gives the unchanged shape.
        return ImpactPose.NEUTRAL;
    }

    private static ImpactPose interpolate(ImpactPose from, ImpactPose to, float progress) {
        // All four fields use the same eased fraction, so scale, offset and tilt move in step.
        float eased = smoothStep(progress);
        return new ImpactPose(Mth.m_14179_(eased, from.horizontalScale, to.horizontalScale),
                Mth.m_14179_(eased, from.verticalScale, to.verticalScale),
                Mth.m_14179_(eased, from.verticalOffset, to.verticalOffset),
                Mth.m_14179_(eased, from.wobbleRadians, to.wobbleRadians));
    }

    private static float smoothStep(float progress) {
        // Clamping first means progress past a phase boundary lands exactly on the target
        // keyframe. The curve has zero slope at 0 and 1, so consecutive phases join without a jump
        // in speed. For example, 0.25 gives 0.0625 * 2.5 = 0.15625.
        float clamped = Mth.m_14036_(progress, 0.0F, 1.0F);
        return clamped * clamped * (3.0F - 2.0F * clamped);
    }

    /**
     * One frame of content deformation: a footprint scale, a height scale, an offset added to the
     * stage's base height, and a tilt passed to the model part.
     */
    private record ImpactPose(float horizontalScale, float verticalScale, float verticalOffset,
                               float wobbleRadians) {
        private static final ImpactPose NEUTRAL = new ImpactPose(1.0F, 1.0F, 0.0F, 0.0F);
    }
}
