// Stand-in for Minecraft's Blocks (host): the vanilla blocks the mod and its players use, under
// their real ids.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().replaceable().m_60910_()));
    public static final Block STONE = register("stone", new Block(Properties.m_284310_().m_60978_(1.5F)));
    /**
     * Grass block and farmland lack the random ticking Minecraft gives them.
     */
    public static final Block GRASS_BLOCK = register("grass_block", new Block(Properties.m_284310_().m_60978_(0.6F)));
    public static final Block DIRT = register("dirt", new Block(Properties.m_284310_().m_60978_(0.5F)));
    public static final Block FARMLAND = register("farmland", new Block(Properties.m_284310_().m_60978_(0.6F)));
    public static final Block f_50705_ = register("oak_planks", new Block(Properties.m_284310_().m_60978_(2.0F)));
    public static final Block f_50041_ = register("white_wool", new Block(Properties.m_284310_().m_60978_(0.8F)));
    public static final Block f_50092_ = register("wheat", new CropBlock(Properties.m_284310_().m_60910_().m_60966_().m_60977_()));
    public static final Block GRASS = register("grass", new BushBlock(Properties.m_284310_().replaceable().m_60910_().m_60966_()));
    public static final Block FERN = register("fern", new BushBlock(Properties.m_284310_().replaceable().m_60910_().m_60966_()));
    /**
     * Tall grass and large fern are single-block bushes here, whereas in Minecraft they are
     * two-block double plants.
     */
    public static final Block TALL_GRASS = register("tall_grass", new BushBlock(Properties.m_284310_().replaceable().m_60910_().m_60966_()));
    public static final Block LARGE_FERN = register("large_fern", new BushBlock(Properties.m_284310_().replaceable().m_60910_().m_60966_()));

    private static Block register(String id, Block block) {
        return BuiltInRegistries.BLOCK.register(new ResourceLocation(id), block);
    }
}
