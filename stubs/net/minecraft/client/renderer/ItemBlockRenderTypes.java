// Stand-in for Minecraft's ItemBlockRenderTypes (host): the render layer set for each block.
package net.minecraft.client.renderer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.block.Block;

public class ItemBlockRenderTypes {
    private static final Map<Block, RenderType> LAYERS = Collections.synchronizedMap(new LinkedHashMap<>());

    public static void setRenderLayer(Block block, RenderType type) { LAYERS.put(block, type); }

    public static Map<Block, RenderType> renderLayers() { return LAYERS; }
}
