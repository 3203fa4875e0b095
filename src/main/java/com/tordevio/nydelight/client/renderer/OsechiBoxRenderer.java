/*
 * Draws an osechi box block entity. It turns everything to the block's FACING direction, then
 * draws the stored items laid out in four slots, and finally a hinged lid swung open according to
 * the entity's lid progress. The eased lid progress is shared by both draws: the items appear only
 * once the lid is slightly open, and the lid angle follows the same curve. Each item's type picks
 * a serving style that sets its size, its number of copies, and how those copies are spread and
 * turned within the slot.
 */
package com.tordevio.nydelight.client.renderer;

import com.tordevio.nydelight.client.model.OsechiBoxLidModel;
import com.tordevio.nydelight.common.block.OsechiBoxBlock;
import com.tordevio.nydelight.common.block.entity.OsechiBoxBlockEntity;
import com.tordevio.nydelight.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class OsechiBoxRenderer implements BlockEntityRenderer<OsechiBoxBlockEntity> {

    private static final ResourceLocation LID_TEXTURE =
            new ResourceLocation("nydelight", "textures/block/osechi_box_side.png");

    /**
     * Slot centres around the middle of the box, read by slot index: slot 0 sits at (-0.18,
     * -0.18), slot 1 at (0.18, -0.18), and the rest continue around the square.
     */
    private static final double[] SLOT_X = {-0.18, 0.18, 0.18, -0.18};
    private static final double[] SLOT_Z = {-0.18, -0.18, 0.18, 0.18};

    private final OsechiBoxLidModel lidModel;

    public OsechiBoxRenderer(BlockEntityRendererProvider.Context context) {
        this.lidModel = new OsechiBoxLidModel(
            context.m_173582_(OsechiBoxLidModel.LAYER_LOCATION)
        );
    }

    @Override
    public void m_6922_(OsechiBoxBlockEntity be, float partialTicks,
                       PoseStack poseStack, MultiBufferSource buffer,
                       int packedLight, int packedOverlay) {
        BlockState state = be.m_58900_();
        // A state without FACING is drawn as if it faced south.
        Direction facing = state.m_61138_(OsechiBoxBlock.FACING)
                ? state.m_61143_(OsechiBoxBlock.FACING) : Direction.SOUTH;
        float openFraction = smoothStep(be.getLidProgress(partialTicks));

        poseStack.m_85836_();
        poseStack.m_85837_(0.5, 0.0, 0.5);
        // The facing rotation is applied once here, so the slot offsets and lid hinge below are
        // expressed in the box's own frame whichever way it faces.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-facing.m_122435_()));

        renderContents(be, poseStack, buffer, packedLight, packedOverlay, openFraction);
        // Both draws start from the transform set above. Each one wraps its own changes in a
        // matching pair of calls, so neither draw leaks transforms into the other.
        renderLid(poseStack, buffer, packedLight, packedOverlay, openFraction);

        poseStack.m_85849_();
    }

    private void renderContents(
            OsechiBoxBlockEntity be, PoseStack poseStack, MultiBufferSource buffer,
            int packedLight, int packedOverlay, float openFraction) {
        // Below an eased fraction of 0.02 the lid counts as shut, and no contents are drawn.
        if (openFraction <= 0.02f) {
            return;
        }
        NonNullList<ItemStack> items = be.getItems();
        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();

        for (int i = 0; i < items.size(); i++) {
            ItemStack stack = items.get(i);
            // Empty slots are skipped but keep their index, so every item stays in its own corner.
            if (stack.m_41619_()) continue;

            renderServing(itemRenderer, stack, i, poseStack, buffer, packedLight, packedOverlay, be);
        }
    }

    private void renderServing(ItemRenderer itemRenderer, ItemStack stack, int slot,
                               PoseStack poseStack, MultiBufferSource buffer,
                               int packedLight, int packedOverlay, OsechiBoxBlockEntity be) {
        ServingStyle style = getServingStyle(stack.m_41720_());
        // Each copy is offset within the slot according to its arrangement, raised 0.006 above the
        // previous copy, and turned by one more rotationStep. For kuromame, copy 3 sits at
        // (+0.040, +0.040) from the slot centre, 0.123 up, and turned 72 degrees.
        for (int copy = 0; copy < style.copies; copy++) {
            double extraX = copyOffsetX(style, copy);
            double extraZ = copyOffsetZ(style, copy);
            poseStack.m_85836_();
            poseStack.m_85837_(SLOT_X[slot] + extraX, 0.105 + copy * 0.006, SLOT_Z[slot] + extraZ);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(style.yawDegrees + copy * style.rotationStep));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0F));
            poseStack.m_85841_(style.scale, style.scale, style.scale);
            // The last argument, slot * 37 + copy, differs for every slot and copy pair, because
            // no style draws 37 or more copies.
            itemRenderer.m_269128_(stack, ItemDisplayContext.FIXED, packedLight, packedOverlay,
                    poseStack, buffer, be.m_58904_(), slot * 37 + copy);
            poseStack.m_85849_();
        }
    }

    private void renderLid(PoseStack poseStack, MultiBufferSource buffer,
                           int packedLight, int packedOverlay, float openFraction) {
        poseStack.m_85836_();
        // Move to the lid's hinge edge before rotating it open.
        poseStack.m_85837_(0.0, 0.375, -0.375);
        // The angle scales linearly with the eased fraction, reaching -96 degrees when fully open;
        // at an eased 0.5 it is -48.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(-96.0F * openFraction));

        VertexConsumer consumer = buffer.m_6299_(RenderType.m_110452_(LID_TEXTURE));

        lidModel.render(poseStack, consumer, packedLight, packedOverlay);

        poseStack.m_85849_();
    }

    private static ServingStyle getServingStyle(Item item) {
        if (item == ModItems.DATEMAKI.get()) return new ServingStyle(0.190F, 3, -12.0F, 8.0F, Arrangement.LINE);
        if (item == ModItems.KUROMAME.get()) return new ServingStyle(0.145F, 4, 0.0F, 24.0F, Arrangement.GRID);
        if (item == ModItems.KURIKINTON.get()) return new ServingStyle(0.170F, 3, 5.0F, -17.0F, Arrangement.TRIANGLE);
        if (item == ModItems.MOCHI.get()
                || item == ModItems.OHAGI.get()
                || item == ModItems.BOTAMOCHI.get()) return new ServingStyle(0.170F, 3, -4.0F, 15.0F, Arrangement.TRIANGLE);
        if (item == ModItems.COOKED_SEA_BREAM.get()) return new ServingStyle(0.300F, 1, -25.0F, 0.0F, Arrangement.SINGLE);
        // Any item not matched above falls back to a single copy at scale 0.265, turned 8 degrees.
        return new ServingStyle(0.265F, 1, 8.0F, 0.0F, Arrangement.SINGLE);
    }

    private static double copyOffsetX(ServingStyle style, int copy) {
        return switch (style.arrangement) {
            case SINGLE -> 0.0;
            // The three datemaki copies sit at -0.055, 0 and +0.055, centred on copy 1.
            case LINE -> (copy - 1) * 0.055;
            case GRID -> copy % 2 == 0 ? -0.040 : 0.040;
            // Copies 0 and 1 sit side by side at z +0.035, and copy 2 is centred at z -0.040,
            // which forms the triangle.
            case TRIANGLE -> copy == 0 ? -0.045 : copy == 1 ? 0.045 : 0.0;
        };
    }

    private static double copyOffsetZ(ServingStyle style, int copy) {
        return switch (style.arrangement) {
            case SINGLE, LINE -> 0.0;
            // Copies 0 and 1 form one row and copies 2 and 3 the other; combined with x
            // alternating by parity above, this fills a two by two grid.
            case GRID -> copy < 2 ? -0.040 : 0.040;
            case TRIANGLE -> copy < 2 ? 0.035 : -0.040;
        };
    }

    private static float smoothStep(float value) {
        // Uses the same eased curve as the mortar renderer: a lid progress of 0.5 stays 0.5, while
        // 0.1 becomes 0.028, just past the 0.02 cut-off for drawing the contents.
        float clamped = Mth.m_14036_(value, 0.0F, 1.0F);
        return clamped * clamped * (3.0F - 2.0F * clamped);
    }

    private enum Arrangement {
        SINGLE,
        LINE,
        GRID,
        TRIANGLE
    }

    /**
     * Per-item display settings: a uniform scale, the number of copies, a base yaw in degrees, the
     * extra yaw added per copy, and the arrangement that spreads the copies.
     */
    private record ServingStyle(float scale, int copies, float yawDegrees,
                                float rotationStep, Arrangement arrangement) {
    }
}
