/*
 * Tests the adzuki crop, the mod's foods and the kagami mochi item in a WorldTestBase world. They
 * check that beans plant only on farmland, that the crop grows to age 7, and the hunger and
 * saturation each food restores. They also check stack sizes, drinking amazake on a full stomach
 * and placing the kagami mochi block.
 */
package com.tordevio.nydelight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tordevio.nydelight.common.block.AdzukiCropBlock;
import com.tordevio.nydelight.registry.ModBlocks;
import com.tordevio.nydelight.registry.ModItems;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

/** The adzuki crop, food and kagami mochi. */
class FarmingAndFoodTest extends WorldTestBase {
    @Test
    void beansPlantACropThatGrowsToSeven() {
        set(ground, Blocks.FARMLAND);
        ItemStack beans = new ItemStack(ModItems.ADZUKI_BEANS.get(), 2);
        // Using a stack of two beans on farmland plants one crop and leaves one bean.
        use(beans, ground);
        assertEquals(1, beans.getCount());
        BlockState crop = level.m_8055_(pos);
        assertTrue(crop.m_60713_(ModBlocks.ADZUKI_CROP.get()));
        assertEquals(0, crop.m_61143_(AdzukiCropBlock.AGE));
        // Each of the nine calls reads the current state at pos again, because each call may
        // replace it; together they must carry the crop from age 0 to 7.
        for (int i = 0; i < 9; i++) level.m_8055_(pos).m_222972_(level, pos, level.f_46441_);
        assertEquals(7, level.m_8055_(pos).m_61143_(AdzukiCropBlock.AGE));
        // The item the crop block gives for this state must be the beans.
        assertEquals(ModItems.ADZUKI_BEANS.get(), crop.m_60734_().m_7397_(level, pos, crop).m_41720_());
    }

    @Test
    void beansNeedFarmland() {
        // Both grass and stone refuse planting: the spot stays empty and the bean is kept.
        for (Block soil : new Block[]{Blocks.GRASS_BLOCK, Blocks.STONE}) {
            set(ground, soil);
            ItemStack beans = new ItemStack(ModItems.ADZUKI_BEANS.get());
            use(beans, ground);
            assertTrue(level.m_8055_(pos).m_60795_());
            assertEquals(1, beans.getCount());
        }
    }

    @Test
    void foodsRestoreTheirValues() {
        // Each entry holds the hunger value and then the saturation modifier.
        Map<Item, float[]> foods = Map.of(ModItems.MOCHI.get(), new float[]{3, 0.3F}, ModItems.OZONI.get(), new float[]{10, 0.8F},
                ModItems.TOSHIKOSHI_SOBA.get(), new float[]{8, 0.8F}, ModItems.DATEMAKI.get(), new float[]{5, 0.6F},
                ModItems.KURIKINTON.get(), new float[]{4, 0.5F}, ModItems.COOKED_SEA_BREAM.get(), new float[]{6, 0.8F},
                ModItems.ADZUKI_BEANS.get(), new float[]{1, 0.1F}, ModItems.BOTAMOCHI.get(), new float[]{5, 0.6F});
        foods.forEach((item, values) -> {
            // Reset before each bite so every food is measured from zero.
            player.getFoodData().setFoodLevel(0);
            player.getFoodData().setSaturation(0);
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
            assertTrue(player.eat(InteractionHand.MAIN_HAND));
            assertEquals((int) values[0], player.getFoodData().getFoodLevel(), item.toString());
            // Saturation gained is hunger times modifier times two, capped at the new hunger
            // level. For example, ozoni gives 10 × 0.8 × 2 = 16, capped to 10, and mochi gives 3 ×
            // 0.3 × 2 = 1.8.
            assertEquals(Math.min(values[0] * values[1] * 2, values[0]), player.getFoodData().getSaturationLevel(), 1e-5, item.toString());
        });
        assertEquals(16, ModItems.AMAZAKE.get().getMaxStackSize());
        assertEquals(1, ModItems.KINE.get().getMaxStackSize());
        assertEquals(64, ModItems.EMPTY_OSECHI_BOX.get().getMaxStackSize());
        assertEquals(64, ModItems.MOCHI.get().getMaxStackSize());
    }

    @Test
    void onlyAmazakeIsDrunkWhenFull() {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.MOCHI.get()));
        // The player is expected to be full here, so solid food is refused. Amazake is still drunk
        // and gives a 200-tick effect at level 0.
        assertFalse(player.eat(InteractionHand.MAIN_HAND));
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.AMAZAKE.get()));
        assertTrue(player.eat(InteractionHand.MAIN_HAND));
        assertEquals(new MobEffectInstance(MobEffects.f_19605_, 200, 0), player.getEffect(MobEffects.f_19605_));
    }

    @Test
    void kagamiMochiItemPlacesTheBlock() {
        set(ground, Blocks.STONE);
        assertTrue(place(ModItems.KAGAMI_MOCHI.get(), ground).m_60713_(ModBlocks.KAGAMI_MOCHI.get()));
    }
}
