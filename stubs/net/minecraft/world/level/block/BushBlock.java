// Stand-in for Minecraft's BushBlock (host): a plant that survives on grass, dirt or farmland.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class BushBlock extends Block {
    public BushBlock(Properties properties) {
        super(properties);
    }

    protected boolean mayPlaceOn(BlockState ground) {
        // Minecraft also accepts the rest of its dirt tag.
        return ground.m_60713_(Blocks.GRASS_BLOCK) || ground.m_60713_(Blocks.DIRT) || ground.m_60713_(Blocks.FARMLAND);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return mayPlaceOn(level.m_8055_(pos.m_7495_()));
    }
}
