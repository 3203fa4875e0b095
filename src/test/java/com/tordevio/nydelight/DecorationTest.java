/*
 * Tests the kadomatsu and shimekazari decorations in a WorldTestBase world. For the kadomatsu they
 * check crop growth around it, its two-block shape and facing, and its need for room above. For
 * the shimekazari they check its facing and a luck effect given on a timer to nearby players.
 */
package com.tordevio.nydelight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tordevio.nydelight.common.block.KadomatsuBlock;
import com.tordevio.nydelight.common.block.ShimekazariBlock;
import com.tordevio.nydelight.registry.ModBlocks;
import com.tordevio.nydelight.registry.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import org.junit.jupiter.api.Test;

/** Kadomatsu and shimekazari. */
class DecorationTest extends WorldTestBase {
    /**
     * Lays farmland over x from -10 to 10 and z from -12 to 8, a 21 by 21 field. Adzuki crops go
     * on even x and a vanilla block on odd x, and the column at x 0, z -2 gets nothing. The world
     * then ticks 400 times and the crop ages are summed; a sum of zero means nothing grew.
     */
    int cropAges(boolean withKadomatsu) {
        for (int x = -10; x <= 10; x++) {
            for (int z = -12; z <= 8; z++) {
                set(new BlockPos(x, 0, z), Blocks.FARMLAND);
                if (x != 0 || z != -2) set(new BlockPos(x, 1, z), x % 2 == 0 ? ModBlocks.ADZUKI_CROP.get() : Blocks.f_50092_);
            }
        }
        if (withKadomatsu) place(ModItems.KADOMATSU.get(), ground);
        // Both test cases use the same 400 ticks, so the only difference between them is whether a
        // kadomatsu is present.
        for (int i = 0; i < 400; i++) level.tick();
        int ages = 0;
        for (int x = -10; x <= 10; x++) {
            for (int z = -12; z <= 8; z++) {
                BlockState state = level.m_8055_(new BlockPos(x, 1, z));
                // Only crop blocks add to the sum; anything else at y 1 counts as zero.
                if (state.m_60734_() instanceof CropBlock crop) ages += crop.getAge(state);
            }
        }
        return ages;
    }

    @Test
    void kadomatsuStandsTwoHighAndGrowsCropsAround() {
        assertTrue(cropAges(true) > 0);
        BlockState lower = level.m_8055_(pos);
        BlockState upper = level.m_8055_(pos.m_7494_());
        assertEquals(DoubleBlockHalf.LOWER, lower.m_61143_(KadomatsuBlock.HALF));
        assertEquals(DoubleBlockHalf.UPPER, upper.m_61143_(KadomatsuBlock.HALF));
        // Both halves carry the same facing, but only the lower half holds the block entity.
        assertEquals(Direction.SOUTH, upper.m_61143_(KadomatsuBlock.f_54117_));
        assertEquals(Direction.SOUTH, lower.m_61143_(KadomatsuBlock.f_54117_));
        assertNotNull(level.m_7702_(pos));
        assertNull(level.m_7702_(pos.m_7494_()));
    }

    @Test
    void cropsDoNotGrowWithoutKadomatsu() {
        assertEquals(0, cropAges(false));
    }

    @Test
    void kadomatsuNeedsRoomAbove() {
        set(ground, Blocks.STONE);
        set(pos.m_7494_(), Blocks.STONE);
        // With stone in the upper space, placement must leave no kadomatsu behind.
        assertTrue(place(ModItems.KADOMATSU.get(), ground).m_60795_());
    }

    @Test
    void shimekazariFacesThePlayerAndGivesLuckNearby() {
        set(ground, Blocks.STONE);
        assertEquals(Direction.SOUTH, place(ModItems.SHIMEKAZARI.get(), ground).m_61143_(ShimekazariBlock.f_54117_));
        // One player five blocks east and one twenty blocks east, both at the block's height,
        // check both sides of the effect's reach.
        Player near = new Player(level, pos.m_123341_() + 5.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        Player far = new Player(level, pos.m_123341_() + 20.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        level.m_7967_(near);
        level.m_7967_(far);
        // The effect is expected on the fortieth tick and not before. It lasts 100 ticks at level
        // 0, ambient and visible.
        for (int i = 0; i < 39; i++) level.tick();
        assertNull(near.getEffect(MobEffects.f_19621_));
        level.tick();
        assertEquals(new MobEffectInstance(MobEffects.f_19621_, 100, 0, true, true), near.getEffect(MobEffects.f_19621_));
        assertNull(far.getEffect(MobEffects.f_19621_));
    }
}
