// Stand-in for Minecraft's CropBlock (host): an aging plant on farmland; a random tick grows it
// by one age while it is below its maximum.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends BushBlock implements BonemealableBlock {
    public static final IntegerProperty AGE = BlockStateProperties.f_61409_;

    public CropBlock(Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(m_7959_(), 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }

    protected IntegerProperty m_7959_() { return AGE; }
    public int m_7419_() { return 7; }
    protected ItemLike m_6404_() { return Items.WHEAT_SEEDS; }
    public int getAge(BlockState state) { return state.m_61143_(m_7959_()); }
    public BlockState getStateForAge(int age) { return m_49966_().m_61124_(m_7959_(), age); }

    @Override
    protected boolean mayPlaceOn(BlockState ground) { return ground.m_60713_(Blocks.FARMLAND); }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Each call grows one age here, whereas Minecraft needs light 9 or more and a random
        // chance weighted by nearby farmland.
        if (getAge(state) < m_7419_()) level.m_7731_(pos, getStateForAge(getAge(state) + 1), 2);
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        return getAge(state) < m_7419_();
    }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) { return new ItemStack(m_6404_()); }
}
