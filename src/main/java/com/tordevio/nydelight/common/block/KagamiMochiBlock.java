package com.tordevio.nydelight.common.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Decorative stacked mochi; places and drops itself like a plain block.
 */
public class KagamiMochiBlock extends Block {
    /**
     * Adds no behaviour of its own; everything comes from the properties passed in.
     */
    public KagamiMochiBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
