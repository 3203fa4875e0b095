/*
 * Implements a two-block-tall decoration whose lower and upper halves are separate states of one
 * block, told apart by HALF. Placement yields only the lower half, and m_6402_ then writes the
 * upper half above it. m_7898_, m_6810_ and m_5707_ keep the pair together, so breaking either
 * half clears the other. Only the lower half owns a KadomatsuBlockEntity, and only the server
 * gives it a ticker that calls KadomatsuBlockEntity.tick.
 */
package com.tordevio.nydelight.common.block;

import com.tordevio.nydelight.common.block.entity.KadomatsuBlockEntity;
import com.tordevio.nydelight.registry.ModBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class KadomatsuBlock extends HorizontalDirectionalBlock implements EntityBlock {
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.f_61401_;
    /**
     * A column from 4 to 12 on both horizontal axes at full height, returned for both halves.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 16.0D, 12.0D);

    public KadomatsuBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH).m_61124_(HALF, DoubleBlockHalf.LOWER));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(f_54117_, HALF);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        BlockPos blockpos = pContext.m_8083_();
        Level level = pContext.m_43725_();
        // Only placeable when the block above can take the upper half
        if (blockpos.m_123342_() < level.m_151558_() - 1 && level.m_8055_(blockpos.m_7494_()).m_60629_(pContext)) {
            // Faces the reverse of the placer's horizontal direction, so the front points back at
            // them.
            return this.m_49966_()
                    .m_61124_(f_54117_, pContext.m_8125_().m_122424_())
                    .m_61124_(HALF, DoubleBlockHalf.LOWER);
        } else {
            return null;
        }
    }

    @Override
    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, LivingEntity pPlacer, ItemStack pStack) {
        // Copies the placed state and changes only HALF, so the upper half keeps the same facing.
        pLevel.m_7731_(pPos.m_7494_(), pState.m_61124_(HALF, DoubleBlockHalf.UPPER), 3);
    }

    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockPos blockpos = pPos.m_7495_();
        BlockState blockstate = pLevel.m_8055_(blockpos);
        // The lower half follows the parent rules; the upper half survives only while the block
        // below is this block, of either half.
        return pState.m_61143_(HALF) == DoubleBlockHalf.LOWER
                ? super.m_7898_(pState, pLevel, pPos)
                : blockstate.m_60713_(this);
    }

    @Override
    public void m_5707_(Level pLevel, BlockPos pPos, BlockState pState, Player pPlayer) {
        if (!pLevel.f_46443_) {
            // Creative breaks go through preventCreativeDropFromBottomPart; other breaks produce
            // drops from m_49881_ with the main-hand item, on the server only.
            if (pPlayer.m_7500_()) {
                preventCreativeDropFromBottomPart(pLevel, pPos, pState, pPlayer);
            } else {
                m_49881_(pState, pLevel, pPos, null, pPlayer, pPlayer.m_21205_());
            }
        }
        super.m_5707_(pLevel, pPos, pState, pPlayer);
    }

    @Override
    public void m_6240_(Level pLevel, Player pPlayer, BlockPos pPos, BlockState pState, @Nullable BlockEntity pBlockEntity, ItemStack pTool) {
        // The super call receives air in place of the real state, so anything it derives from the
        // state is based on air; drops come from m_5707_ instead.
        super.m_6240_(pLevel, pPlayer, pPos, Blocks.f_50016_.m_49966_(), pBlockEntity, pTool);
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Removing one half also removes the other
        if (!pState.m_60713_(pNewState.m_60734_())) {
            // Reached only when the block becomes a different block, so a property-only change
            // leaves the partner alone.
            DoubleBlockHalf half = pState.m_61143_(HALF);
            BlockPos blockPos = half == DoubleBlockHalf.LOWER ? pPos.m_7494_() : pPos.m_7495_();
            BlockState blockState = pLevel.m_8055_(blockPos);
            // The partner must be this block with the opposite half, so an unrelated neighbour is
            // never cleared.
            if (blockState.m_60713_(this) && blockState.m_61143_(HALF) != half) {
                pLevel.m_7731_(blockPos, Blocks.f_50016_.m_49966_(), 35);
                pLevel.m_5898_(null, 2001, blockPos, Block.m_49956_(blockState));
            }
        }
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    /**
     * Acts only when the upper half is broken and a lower half of the same block lies below; that
     * lower half is set to air directly, and the event names the breaking player.
     */
    protected static void preventCreativeDropFromBottomPart(Level pLevel, BlockPos pPos, BlockState pState, Player pPlayer) {
        DoubleBlockHalf half = pState.m_61143_(HALF);
        if (half == DoubleBlockHalf.UPPER) {
            BlockPos blockpos = pPos.m_7495_();
            BlockState blockstate = pLevel.m_8055_(blockpos);
            if (blockstate.m_60713_(pState.m_60734_()) && blockstate.m_61143_(HALF) == DoubleBlockHalf.LOWER) {
                pLevel.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 35);
                pLevel.m_5898_(pPlayer, 2001, blockpos, Block.m_49956_(blockstate));
            }
        }
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Only the lower half stores a block entity; the upper half has no data of its own.
        return state.m_61143_(HALF) == DoubleBlockHalf.LOWER
                ? new KadomatsuBlockEntity(pos, state)
                : null;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // No ticker for the upper half, which has no block entity, and none on the client.
        if (state.m_61143_(HALF) == DoubleBlockHalf.UPPER) return null;
        return level.f_46443_ ? null : createTickerHelper(blockEntityType, ModBlockEntities.KADOMATSU.get(),
                (lvl, pos, st, blockEntity) -> KadomatsuBlockEntity.tick(lvl, pos, st, blockEntity));
    }

    @Nullable
    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(
            BlockEntityType<A> serverType,
            BlockEntityType<E> clientType,
            BlockEntityTicker<? super E> ticker) {
        // Returns the ticker only when the requested type is the registered kadomatsu type; in
        // that case both are the same object, so the cast matches.
        return clientType == serverType ? (BlockEntityTicker<A>) ticker : null;
    }
}
