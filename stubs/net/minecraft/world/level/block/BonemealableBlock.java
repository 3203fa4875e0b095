// Stand-in for Minecraft's BonemealableBlock (host).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public interface BonemealableBlock {
    /**
     * Only the target check exists; Minecraft's interface also has isBonemealSuccess and
     * performBonemeal.
     */
    boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient);
}
