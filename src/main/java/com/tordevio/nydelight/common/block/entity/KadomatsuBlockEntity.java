/*
 * Gives a block entity a tick that, when the level's m_46467_() value is a multiple of 20, tries
 * three random positions in a box around the block and applies m_222972_ to each BonemealableBlock
 * there whose m_7370_ check passes. It keeps no state, so the static tick does all the work.
 */
package com.tordevio.nydelight.common.block.entity;

import com.tordevio.nydelight.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class KadomatsuBlockEntity extends BlockEntity {
	public KadomatsuBlockEntity(BlockPos pos, BlockState blockState) {
		super(ModBlockEntities.KADOMATSU.get(), pos, blockState);
	}

	public static void tick(Level level, BlockPos pos, BlockState state, KadomatsuBlockEntity blockEntity) {
		// The pattern match also supplies the ServerLevel that m_222972_ needs, so a level of any
		// other type returns here.
		if (!(level instanceof ServerLevel serverLevel) || level.m_46467_() % 20L != 0L) {
			return;
		}

		for (int i = 0; i < 3; i++) {
			int x = level.f_46441_.m_188503_(21) - 10;
			int y = level.f_46441_.m_188503_(5) - 2;
			int z = level.f_46441_.m_188503_(21) - 10;
			BlockPos targetPos = pos.m_7918_(x, y, z);
			BlockState targetState = level.m_8055_(targetPos);
			if (targetState.m_60734_() instanceof BonemealableBlock growable
					&& growable.m_7370_(level, targetPos, targetState, false)) {
				targetState.m_222972_(serverLevel, targetPos, level.f_46441_);
			}
		}
	}
}
