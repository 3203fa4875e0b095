// Stand-in for Minecraft's BlockItem (host): places its block where a player clicks.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() { return block; }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        return place((BlockPlaceContext) context);
    }

    /** Nothing is placed where the state is refused or cannot survive; one item used unless creative. */
    public InteractionResult place(BlockPlaceContext context) {
        if (!context.canPlace()) return InteractionResult.FAIL;
        Level level = context.m_43725_();
        BlockState state = block.m_5573_(context);
        // Checks survival only; Minecraft also refuses placement where entities obstruct.
        if (state == null || !state.m_60710_(level, context.m_8083_())) return InteractionResult.FAIL;
        // Minecraft also plays the place sound and applies the item's block entity tag here.
        level.m_7731_(context.m_8083_(), state, 11);
        Player player = context.getPlayer();
        block.m_6402_(level, context.m_8083_(), state, player, context.getItemInHand());
        if (player == null || !player.m_150110_().f_35937_) context.getItemInHand().m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
