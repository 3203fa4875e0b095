/*
 * Gives players near the block a repeating effect from a tick that keeps no state. On every value
 * of m_46467_ divisible by 40, each player inside the block's box, grown by 10 in each direction,
 * gets f_19621_ for 100 ticks at amplifier 0.
 */
package com.tordevio.nydelight.common.block.entity;

import com.tordevio.nydelight.registry.ModBlockEntities;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class ShimekazariBlockEntity extends BlockEntity {
	public ShimekazariBlockEntity(BlockPos pos, BlockState blockState) {
		super(ModBlockEntities.SHIMEKAZARI.get(), pos, blockState);
	}

	public static void tick(Level level, BlockPos pos, BlockState state, ShimekazariBlockEntity blockEntity) {
		// Returns when f_46443_ is set. Because the 40-tick period is shorter than the 100-tick
		// duration, the effect is renewed before it runs out.
		if (level.f_46443_ || level.m_46467_() % 40L != 0L) {
			return;
		}

		AABB searchArea = new AABB(pos).m_82400_(10.0D);
		List<Player> players = level.m_45976_(Player.class, searchArea);
		for (Player player : players) {
			player.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 100, 0, true, true));
		}
	}
}
