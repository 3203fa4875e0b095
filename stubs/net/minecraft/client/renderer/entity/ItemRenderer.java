// Stand-in for Minecraft's ItemRenderer (host): keeps each item drawn with its pose.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.joml.Matrix4f;

public class ItemRenderer {
    public record Drawn(ItemStack stack, ItemDisplayContext context, Matrix4f pose) {
    }

    private final List<Drawn> drawn = new ArrayList<>();

    public void m_269128_(ItemStack stack, ItemDisplayContext context, int packedLight, int packedOverlay, PoseStack poseStack,
                          MultiBufferSource buffer, Level level, int seed) {
        // Records stack and pose instead of drawing; light, overlay, buffer, level and seed go
        // unused.
        drawn.add(new Drawn(stack.m_41777_(), context, poseStack.pose()));
    }

    public List<Drawn> drawn() { return drawn; }
}
