// Stand-in for the Minecraft client (host): its font, item renderer and block entity renderers;
// draws one frame of a block entity.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font f_91062_ = new Font();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new LinkedHashMap<>();

    public static Minecraft m_91087_() { return INSTANCE; }
    public ItemRenderer m_91291_() { return itemRenderer; }
    public Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers() { return renderers; }

    /** One frame of the block entity by its renderer, at full light; items drawn go to the item renderer, cleared first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public MultiBufferSource.BufferSource renderBlockEntity(BlockEntity blockEntity, float partialTick) {
        BlockEntityRenderer renderer = renderers.get(blockEntity.getType());
        if (renderer == null) throw new IllegalStateException("No renderer for " + blockEntity.getType());
        MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
        itemRenderer.drawn().clear();
        renderer.m_6922_(blockEntity, partialTick, new PoseStack(), buffer, 0xF000F0, 0);
        return buffer;
    }
}
