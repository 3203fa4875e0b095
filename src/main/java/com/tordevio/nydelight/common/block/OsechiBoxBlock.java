/*
 * Block for a lidded box that faces a direction and keeps its contents in an OsechiBoxBlockEntity.
 * When placed, it faces the placer and starts closed. A filled variant then stocks the entity with
 * four dishes, on the server side only. Clicks toggle the lid or move items one at a time between
 * the hand and the entity. Removing the block scatters the entity's items, and on the client a
 * ticker drives the lid animation. FACING and OPEN must both be added to the state definition,
 * because every state built here sets both.
 */
package com.tordevio.nydelight.common.block;

import com.tordevio.nydelight.common.block.entity.OsechiBoxBlockEntity;
import com.tordevio.nydelight.registry.ModBlockEntities;
import com.tordevio.nydelight.registry.ModItems;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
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
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Lidded box with four serving slots; the filled variant is placed already holding the four
 * osechi dishes.
 */
public class OsechiBoxBlock extends HorizontalDirectionalBlock implements EntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty OPEN = BlockStateProperties.f_61446_;

    /**
     * Fixed per registered block, not per state: true only for the pre-stocked variant, and read
     * only when the block is placed.
     */
    private final boolean filled;

    public OsechiBoxBlock(BlockBehaviour.Properties properties) {
        this(properties, false);
    }

    public OsechiBoxBlock(BlockBehaviour.Properties properties, boolean filled) {
        super(properties);
        this.filled = filled;
        // The default state needs values for both properties; NORTH and closed are only fallbacks,
        // because placement overwrites both.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(OPEN, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, OPEN);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Faces the player and starts closed.
        return this.m_49966_()
                .m_61124_(FACING, context.m_8125_().m_122424_())
                .m_61124_(OPEN, false);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // Skipped on the client side so the dishes are added once, and skipped when no box entity
        // stands at the position. The four addItem results are not checked, so this relies on a
        // newly placed box having four free slots.
        if (filled && !level.f_46443_ && level.m_7702_(pos) instanceof OsechiBoxBlockEntity box) {
            box.addItem(new ItemStack(ModItems.DATEMAKI.get()));
            box.addItem(new ItemStack(ModItems.KUROMAME.get()));
            box.addItem(new ItemStack(ModItems.KURIKINTON.get()));
            box.addItem(new ItemStack(ModItems.COOKED_SEA_BREAM.get()));
        }
    }

    /**
     * A closed box opens; on an open box sneaking closes it, a held item goes into the first free
     * slot and an empty hand takes back the last item put in.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // With no box entity at the position, the click passes on to other handling.
        if (!(level.m_7702_(pos) instanceof OsechiBoxBlockEntity box)) {
            return InteractionResult.PASS;
        }
        // One toggle covers both lid cases: closed with any click becomes open, and open with a
        // sneak-click becomes closed. A plain click on an open box goes on to the item handling
        // below.
        if (!state.m_61143_(OPEN) || player.m_6144_()) {
            if (!level.f_46443_) {
                // Only the server writes the new state; both sides return the same result for the
                // click.
                level.m_7731_(pos, state.m_61124_(OPEN, !state.m_61143_(OPEN)), 3);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        ItemStack heldItem = player.m_21120_(hand);
        // An empty hand takes an item out; if the box is empty the stack comes back empty and the
        // click passes.
        if (heldItem.m_41619_()) {
            ItemStack taken = box.removeItem();
            if (taken.m_41619_()) {
                return InteractionResult.PASS;
            }
            // The taken stack goes into the same hand that clicked, replacing its empty stack.
            player.m_21008_(hand, taken);
            return InteractionResult.m_19078_(level.f_46443_);
        }
        // A full box refuses the item, which stays in the hand.
        return box.addItem(heldItem) ? InteractionResult.m_19078_(level.f_46443_) : InteractionResult.PASS;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // The contents drop when the box itself is removed, not when it opens or closes.
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof OsechiBoxBlockEntity box) {
            // Read before the super call, while the box entity is still at the position.
            Containers.m_19010_(level, pos, box.getItems());
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new OsechiBoxBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Only the client animates the lid, and only for the box's own entity type, as in
        // MochiMortarBlock.
        if (level.f_46443_ && type == ModBlockEntities.OSECHI_BOX.get()) {
            // The cast rests on the type check above; each tick passes the level, position and
            // state to the entity's static client tick.
            return (lvl, pos, st, blockEntity) -> OsechiBoxBlockEntity.clientTick(lvl, pos, st, (OsechiBoxBlockEntity) blockEntity);
        }
        // The server side, or any other block entity type, gets no ticker.
        return null;
    }
}
