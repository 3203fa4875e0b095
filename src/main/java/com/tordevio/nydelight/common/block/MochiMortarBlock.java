/*
 * Implements a mortar whose HITS property tracks the mochi process from 0 (empty) to 5. Using
 * cooked rice from the farmersdelight registry on an empty mortar sets HITS to 1. Each use of the
 * kine item then plays a pounding sound, raises HITS by one and asks MochiMortarBlockEntity to
 * start a pound animation. At 5 it starts the finish animation instead. The block entity ticks
 * through serverTick on the server, and m_214162_ adds occasional ambient particles while the
 * mortar is filled.
 */
package com.tordevio.nydelight.common.block;

import com.tordevio.nydelight.common.block.entity.MochiMortarBlockEntity;
import com.tordevio.nydelight.registry.ModBlockEntities;
import com.tordevio.nydelight.registry.ModItems;
import com.tordevio.nydelight.registry.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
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
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class MochiMortarBlock extends HorizontalDirectionalBlock implements EntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * 0 means empty; adding rice sets 1, and four pounds then take it from 1 to 5.
     */
    public static final IntegerProperty HITS = IntegerProperty.m_61631_("hits", 0, 5);
    /**
     * Footprint from 2 to 14 on both horizontal axes, 10 high.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 10.0D, 14.0D);

    public MochiMortarBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(HITS, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, HITS);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new MochiMortarBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Ticks only on the server and only for the registered mortar type, which keeps the cast
        // in the lambda in line with the entity.
        if (!level.f_46443_ && type == ModBlockEntities.MOCHI_MORTAR.get()) {
            return (lvl, pos, st, blockEntity) -> MochiMortarBlockEntity.serverTick(lvl, pos, st, (MochiMortarBlockEntity) blockEntity);
        }
        return null;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        ItemStack heldItem = player.m_21120_(hand);
        int currentHits = state.m_61143_(HITS);

        if (currentHits == 0) {
            // Cooked rice fills the empty mortar
            ResourceLocation riceLoc = new ResourceLocation("farmersdelight", "cooked_rice");
            // The rice item is looked up by id on each use instead of through a registry object.
            if (heldItem.m_41720_() == BuiltInRegistries.f_257033_.m_7745_(riceLoc)) {
                if (!level.f_46443_) {
                    level.m_7731_(pos, state.m_61124_(HITS, 1), 3);
                    level.m_5594_(null, pos, SoundEvents.f_11912_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    if (level instanceof ServerLevel serverLevel) {
                        serverLevel.m_8767_(ParticleTypes.f_123759_,
                                pos.m_123341_() + 0.5, pos.m_123342_() + 0.42, pos.m_123343_() + 0.5,
                                4, 0.16, 0.04, 0.16, 0.015);
                    }
                    // The held stack shrinks by one unless the abilities flag f_35937_ is set.
                    if (!player.m_150110_().f_35937_) {
                        heldItem.m_41774_(1);
                    }
                }
                // Both sides take this branch, but the state change, sound, particles and item use
                // happen on the server only; the result varies by side.
                return InteractionResult.m_19078_(level.f_46443_);
            }
        } else if (currentHits >= 1 && currentHits <= 5) {
            if (heldItem.m_41720_() == ModItems.KINE.get()) {
                if (!level.f_46443_) {
                    // While the finish animation runs, or when no mortar block entity is present,
                    // a pound is consumed without effect.
                    if (!(level.m_7702_(pos) instanceof MochiMortarBlockEntity blockEntity) || blockEntity.isFinishing()) {
                        return InteractionResult.SUCCESS;
                    }
                    // Pitch rises with each pound: 0.6 at one hit, up to 1.0 at five.
                    float pitch = 0.5F + 0.1F * currentHits;
                    level.m_5594_(null, pos, ModSounds.MOCHI_POUNDING.get(), SoundSource.BLOCKS, 1.0F, pitch);
                    // At five hits HITS is left unchanged here; only the finish animation is
                    // started.
                    if (currentHits == 5) {
                        blockEntity.startFinishAnimation();
                    } else {
                        level.m_7731_(pos, state.m_61124_(HITS, currentHits + 1), 3);
                        blockEntity.startPoundAnimation();
                    }
                    if (level instanceof ServerLevel serverLevel) {
                        // The final pound spawns 9 particles and earlier pounds spawn 5.
                        int count = currentHits == 5 ? 9 : 5;
                        serverLevel.m_8767_(ParticleTypes.f_123759_,
                                pos.m_123341_() + 0.5, pos.m_123342_() + 0.58, pos.m_123343_() + 0.5,
                                count, 0.2, 0.06, 0.2, 0.025);
                    }
                }
                return InteractionResult.m_19078_(level.f_46443_);
            }
        }
        // Anything else falls through so other handling can run, such as rice on a filled mortar
        // or the kine on an empty one.
        return InteractionResult.PASS;
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Only a filled mortar emits smoke, on about one call in five.
        if (state.m_61143_(HITS) > 0 && random.m_188503_(5) == 0) {
            level.m_7106_(ParticleTypes.f_123777_,
                    pos.m_123341_() + 0.5, pos.m_123342_() + 0.4, pos.m_123343_() + 0.5,
                    0.0, 0.05, 0.0);
        }
    }
}
