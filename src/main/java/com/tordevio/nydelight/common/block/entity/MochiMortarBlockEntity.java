/*
 * Tracks the animation state of a mortar block and runs the timed finish step that drops a mochi
 * item. startPoundAnimation and startFinishAnimation record an animation type and start time, then
 * push them to clients through markUpdated, m_5995_ and m_58483_; getAnimationType and
 * getAnimationAge read that state back. startFinishAnimation also starts a countdown that
 * serverTick lowers once per call. When the countdown reaches zero and HITS is 5, the tick spawns
 * a mochi, sets HITS back to 0, and plays a sound and particles.
 */
package com.tordevio.nydelight.common.block.entity;

import com.tordevio.nydelight.common.block.MochiMortarBlock;
import com.tordevio.nydelight.registry.ModBlockEntities;
import com.tordevio.nydelight.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class MochiMortarBlockEntity extends BlockEntity {
	public static final int ANIMATION_NONE = 0;
	public static final int ANIMATION_POUND = 1;
	public static final int ANIMATION_FINISH = 2;
	public static final int POUND_DURATION = 8;
	public static final int FINISH_DURATION = 12;

	private static final String TAG_ANIMATION_SEQUENCE = "AnimationSequence";
	private static final String TAG_ANIMATION_TYPE = "AnimationType";
	private static final String TAG_ANIMATION_START = "AnimationStart";
	private static final String TAG_FINISH_TICKS = "FinishTicks";

	private int animationSequence;
	private int animationType = ANIMATION_NONE;
	/**
	 * Long.MIN_VALUE marks that no animation has started, and getAnimationAge reports
	 * Float.MAX_VALUE in that case.
	 */
	private long animationStartGameTime = Long.MIN_VALUE;
	private int finishTicksRemaining;

	public MochiMortarBlockEntity(BlockPos pos, BlockState blockState) {
		super(ModBlockEntities.MOCHI_MORTAR.get(), pos, blockState);
	}

	public void startPoundAnimation() {
		startAnimation(ANIMATION_POUND);
	}

	public void startFinishAnimation() {
		// A countdown already running is not restarted, so repeated calls during the 12 finish
		// ticks change nothing.
		if (finishTicksRemaining > 0) {
			return;
		}

		finishTicksRemaining = FINISH_DURATION;
		startAnimation(ANIMATION_FINISH);
	}

	private void startAnimation(int type) {
		// Returns when there is no level or when f_46443_ is set, so no counters or timestamps
		// change in those cases.
		if (f_58857_ == null || f_58857_.f_46443_) {
			return;
		}

		// The sequence grows on every start, so two pounds that share a type and start time still
		// give different saved data.
		animationSequence++;
		animationType = type;
		animationStartGameTime = f_58857_.m_46467_();
		markUpdated();
	}

	public boolean isFinishing() {
		return finishTicksRemaining > 0;
	}

	public int getAnimationType() {
		return animationType;
	}

	public float getAnimationAge(float partialTick) {
		if (f_58857_ == null || animationStartGameTime == Long.MIN_VALUE) {
			return Float.MAX_VALUE;
		}

		// Example: a start of 100, a current value of 103 and partialTick 0.5 give an age of 3.5.
		return f_58857_.m_46467_() + partialTick - animationStartGameTime;
	}

	public static void serverTick(Level level, BlockPos pos, BlockState state, MochiMortarBlockEntity blockEntity) {
		if (blockEntity.finishTicksRemaining <= 0) {
			return;
		}

		blockEntity.finishTicksRemaining--;
		// m_6596_ runs on every decrement so the saved countdown stays current; the block update
		// from markUpdated is sent only when the countdown ends.
		blockEntity.m_6596_();
		if (blockEntity.finishTicksRemaining > 0) {
			return;
		}

		// m_61138_ guards against states without HITS; the mochi appears on the twelfth call after
		// startFinishAnimation, and only if HITS is exactly 5 at that moment.
		if (state.m_61138_(MochiMortarBlock.HITS) && state.m_61143_(MochiMortarBlock.HITS) == 5) {
			ItemEntity mochi = new ItemEntity(level, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.85D, pos.m_123343_() + 0.5D,
					new ItemStack(ModItems.MOCHI.get()));
			mochi.m_20334_(0.0D, 0.18D, 0.0D);
			level.m_7967_(mochi);
			level.m_7731_(pos, state.m_61124_(MochiMortarBlock.HITS, 0), 3);
			level.m_5594_(null, pos, SoundEvents.f_12470_, SoundSource.BLOCKS, 0.8F, 1.35F);

			if (level instanceof ServerLevel serverLevel) {
				serverLevel.m_8767_(ParticleTypes.f_123759_,
						pos.m_123341_() + 0.5D,
						pos.m_123342_() + 0.72D,
						pos.m_123343_() + 0.5D,
						12,
						0.22D,
						0.12D,
						0.22D,
						0.035D);
				serverLevel.m_8767_(ParticleTypes.f_123810_,
						pos.m_123341_() + 0.5D,
						pos.m_123342_() + 0.72D,
						pos.m_123343_() + 0.5D,
						5,
						0.16D,
						0.1D,
						0.16D,
						0.015D);
			}
		}

		// The type is cleared even when no mochi was produced, and markUpdated sends the cleared
		// value to clients.
		blockEntity.animationType = ANIMATION_NONE;
		blockEntity.markUpdated();
	}

	private void markUpdated() {
		m_6596_();
		if (f_58857_ != null && !f_58857_.f_46443_) {
			f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 2);
		}
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		animationSequence = tag.m_128451_(TAG_ANIMATION_SEQUENCE);
		animationType = tag.m_128451_(TAG_ANIMATION_TYPE);
		animationStartGameTime = tag.m_128454_(TAG_ANIMATION_START);
		finishTicksRemaining = tag.m_128451_(TAG_FINISH_TICKS);
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		tag.m_128405_(TAG_ANIMATION_SEQUENCE, animationSequence);
		tag.m_128405_(TAG_ANIMATION_TYPE, animationType);
		tag.m_128356_(TAG_ANIMATION_START, animationStartGameTime);
		tag.m_128405_(TAG_FINISH_TICKS, finishTicksRemaining);
	}

	@Override
	public CompoundTag m_5995_() {
		CompoundTag tag = new CompoundTag();
		m_183515_(tag);
		return tag;
	}

	@Override
	public ClientboundBlockEntityDataPacket m_58483_() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

}
