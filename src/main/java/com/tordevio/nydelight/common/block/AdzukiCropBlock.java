/*
 * Defines a crop that grows through the shared age property up to 7 and ties itself to the adzuki
 * beans item. CropBlock supplies the growth and harvest logic, which reads the property and
 * maximum returned here.
 */
package com.tordevio.nydelight.common.block;

import com.tordevio.nydelight.registry.ModItems;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class AdzukiCropBlock extends CropBlock {
    public static final IntegerProperty AGE = BlockStateProperties.f_61409_;

    public AdzukiCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected ItemLike m_6404_() {
        // Resolved through the registry supplier at call time rather than when the class loads.
        return ModItems.ADZUKI_BEANS.get();
    }

    @Override
    public IntegerProperty m_7959_() {
        return AGE;
    }

    @Override
    public int m_7419_() {
        return 7;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The property must be registered here, or the state cannot hold the age that m_7959_
        // hands to CropBlock.
        builder.m_61104_(AGE);
    }
}
