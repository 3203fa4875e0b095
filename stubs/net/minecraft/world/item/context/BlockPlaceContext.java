// Stand-in for Minecraft's BlockPlaceContext (host): the clicked block if it can be replaced,
// else the block next to the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos placePos;
    private final boolean replaceClicked;

    public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hitResult) {
        super(level, player, hand, stack, hitResult);
        this.replaceClicked = level.m_8055_(hitResult.getBlockPos()).m_60629_(this);
        this.placePos = replaceClicked ? hitResult.getBlockPos() : hitResult.getBlockPos().relative(hitResult.getDirection());
    }

    @Override public BlockPos m_8083_() { return placePos; }

    public boolean canPlace() { return replaceClicked || m_43725_().m_8055_(placePos).m_60629_(this); }
}
