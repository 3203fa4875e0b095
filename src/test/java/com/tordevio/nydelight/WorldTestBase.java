package com.tordevio.nydelight;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;
import org.junit.jupiter.api.BeforeAll;

/** A server start, then a fresh level with a player standing at the origin and looking north. */
abstract class WorldTestBase {
    /**
     * A fixed seed makes each run draw the same random numbers.
     */
    final ServerLevel level = new ServerLevel(RandomSource.create(7));
    final Player player = new Player(level, 0.5, 0, 0.5);
    /**
     * Two blocks north (negative z) of the player's block, so it lies ahead of a player looking
     * north.
     */
    final BlockPos ground = new BlockPos(0, 0, -2);
    final BlockPos pos = ground.m_7494_();

    @BeforeAll
    static void start() throws Exception {
        // JUnit runs this before it builds the instance, so the launcher is loaded before the
        // fields above create a level and a player.
        StandInLauncher.load(Dist.DEDICATED_SERVER);
    }

    void set(BlockPos pos, Block block) {
        level.m_7731_(pos, block.m_49966_(), 3);
    }

    /** Right-clicks the block at pos (its top face) holding stack. */
    InteractionResult use(ItemStack stack, BlockPos pos) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return player.useItemOn(InteractionHand.MAIN_HAND, pos, Direction.UP);
    }

    /** Places item on top of the block at ground; answers the state above it. */
    BlockState place(ItemLike item, BlockPos ground) {
        use(new ItemStack(item), ground);
        return level.m_8055_(ground.m_7494_());
    }
}
