/*
 * Holds four one-item slots for a box block and animates its lid from the block state's OPEN
 * property. addItem fills the first empty slot and removeItem empties the last filled one; both go
 * through the per-slot insertItem and removeItem, which call markUpdated. clientTick moves
 * lidProgress toward 0 or 1, and getLidProgress blends that value with the previous one for
 * rendering.
 */
package com.tordevio.nydelight.common.block.entity;

import com.tordevio.nydelight.common.block.OsechiBoxBlock;
import com.tordevio.nydelight.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class OsechiBoxBlockEntity extends BlockEntity {
	private final NonNullList<ItemStack> items = NonNullList.m_122780_(4, ItemStack.f_41583_);
	private float lidProgress;
	private float previousLidProgress;

	public OsechiBoxBlockEntity(BlockPos pos, BlockState blockState) {
		super(ModBlockEntities.OSECHI_BOX.get(), pos, blockState);
		// Starting lidProgress from OPEN means a box that loads already open does not play the
		// opening animation.
		this.lidProgress = blockState.m_61138_(OsechiBoxBlock.OPEN) && blockState.m_61143_(OsechiBoxBlock.OPEN) ? 1.0F : 0.0F;
		this.previousLidProgress = this.lidProgress;
	}

	public NonNullList<ItemStack> getItems() {
		return items;
	}

	public boolean addItem(ItemStack stack) {
		for (int i = 0; i < items.size(); i++) {
			if (insertItem(i, stack)) {
				return true;
			}
		}

		return false;
	}

	public ItemStack removeItem() {
		// Scanning from the end means the item added last by addItem comes out first.
		for (int i = items.size() - 1; i >= 0; i--) {
			ItemStack stack = removeItem(i);
			if (!stack.m_41619_()) {
				return stack;
			}
		}

		return ItemStack.f_41583_;
	}

	public boolean insertItem(int slot, ItemStack stack) {
		// Rejects slots outside 0 to 3, empty stacks, and slots that already hold an item.
		if (slot < 0 || slot >= items.size() || stack.m_41619_() || !items.get(slot).m_41619_()) {
			return false;
		}

		items.set(slot, stack.m_41620_(1));
		markUpdated();
		return true;
	}

	public ItemStack removeItem(int slot) {
		if (slot < 0 || slot >= items.size() || items.get(slot).m_41619_()) {
			return ItemStack.f_41583_;
		}

		ItemStack stack = items.get(slot);
		items.set(slot, ItemStack.f_41583_);
		markUpdated();
		return stack;
	}

	public static void clientTick(Level level, BlockPos pos, BlockState state, OsechiBoxBlockEntity blockEntity) {
		blockEntity.previousLidProgress = blockEntity.lidProgress;
		float target = state.m_61138_(OsechiBoxBlock.OPEN) && state.m_61143_(OsechiBoxBlock.OPEN) ? 1.0F : 0.0F;
		float difference = target - blockEntity.lidProgress;
		// The lid moves 0.20 per tick. Example: going from 0.9 toward 0 it passes 0.7, 0.5, 0.3
		// and 0.1, then snaps to 0 because 0.1 is within 0.20.
		if (Math.abs(difference) <= 0.20F) {
			blockEntity.lidProgress = target;
		} else {
			blockEntity.lidProgress += Math.copySign(0.20F, difference);
		}
	}

	public float getLidProgress(float partialTick) {
		// Linear blend: a previous value of 0.4, a current value of 0.6 and partialTick 0.5 give
		// 0.5.
		return previousLidProgress + (lidProgress - previousLidProgress) * partialTick;
	}

	private void markUpdated() {
		m_6596_();
		if (f_58857_ != null) {
			f_58857_.m_7260_(m_58899_(), m_58900_(), m_58900_(), 3);
		}
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		// Clearing first ensures that slots missing from the tag end up empty instead of keeping
		// their old items.
		items.clear();
		ContainerHelper.m_18980_(tag, items);
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		ContainerHelper.m_18973_(tag, items);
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
