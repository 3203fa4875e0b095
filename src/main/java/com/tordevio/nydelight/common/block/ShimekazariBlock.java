/*
 * Implements a thin wall decoration that faces back toward the placer. Its hit shape is a 10-by-10
 * plate, 2 deep, set against the block side that facing selects. Each instance gets a
 * ShimekazariBlockEntity, which ticks through ShimekazariBlockEntity.tick on the server only.
 */
package com.tordevio.nydelight.common.block;

import com.tordevio.nydelight.common.block.entity.ShimekazariBlockEntity;
import com.tordevio.nydelight.registry.ModBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ShimekazariBlock extends HorizontalDirectionalBlock implements EntityBlock {
    /**
     * Each plate spans 3 to 13 on its two flat axes and 2 on the third, against the side opposite
     * the facing: NORTH uses z 14 to 16, and EAST uses x 0 to 2.
     */
    protected static final VoxelShape EAST_AABB = Block.m_49796_(0.0D, 3.0D, 3.0D, 2.0D, 13.0D, 13.0D);
    protected static final VoxelShape WEST_AABB = Block.m_49796_(14.0D, 3.0D, 3.0D, 16.0D, 13.0D, 13.0D);
    protected static final VoxelShape SOUTH_AABB = Block.m_49796_(3.0D, 3.0D, 0.0D, 13.0D, 13.0D, 2.0D);
    protected static final VoxelShape NORTH_AABB = Block.m_49796_(3.0D, 3.0D, 14.0D, 13.0D, 13.0D, 16.0D);

    public ShimekazariBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return switch (state.m_61143_(f_54117_)) {
            case NORTH -> NORTH_AABB;
            case SOUTH -> SOUTH_AABB;
            case WEST -> WEST_AABB;
            // EAST and any other value share this arm.
            default -> EAST_AABB;
        };
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // A player looking north places a block facing south, whose plate lies at z 0 to 2, on the
        // side nearest the surface they look at.
        return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(f_54117_);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ShimekazariBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // No ticker on the client; on the server the helper returns one only when the requested
        // type is the registered shimekazari type.
        return level.f_46443_ ? null : createTickerHelper(blockEntityType, ModBlockEntities.SHIMEKAZARI.get(),
                (lvl, pos, st, blockEntity) -> ShimekazariBlockEntity.tick(lvl, pos, st, blockEntity));
    }

    @Nullable
    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(
            BlockEntityType<A> serverType,
            BlockEntityType<E> clientType,
            BlockEntityTicker<? super E> ticker) {
        // Only when both types are the same object does the unchecked cast line up with the
        // ticker's entity type.
        return clientType == serverType ? (BlockEntityTicker<A>) ticker : null;
    }

}
