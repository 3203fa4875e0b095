/*
 * Tests the mochi mortar in a WorldTestBase world. Cooked rice from farmersdelight starts the
 * count, and each kine pound raises it up to five. The fifth pound plays the top pitch and starts
 * a finish animation; twelve ticks later one mochi pops out and the count resets. Other cases
 * cover pounding during the finish, wrong items, and creative mode keeping the rice.
 */
package com.tordevio.nydelight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tordevio.nydelight.common.block.MochiMortarBlock;
import com.tordevio.nydelight.common.block.entity.MochiMortarBlockEntity;
import com.tordevio.nydelight.registry.ModItems;
import com.tordevio.nydelight.registry.ModSounds;
import java.util.List;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The mochi mortar: rice, five kine pounds, then one mochi. */
class MochiMortarTest extends WorldTestBase {
    Item rice;

    @BeforeEach
    void placeMortar() {
        // Looked up by id, so the test needs only the registry entry for the rice.
        rice = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("farmersdelight", "cooked_rice"));
        set(ground, Blocks.STONE);
        assertEquals(Direction.SOUTH, place(ModItems.MOCHI_MORTAR.get(), ground).m_61143_(MochiMortarBlock.FACING));
    }

    int hits() {
        return level.m_8055_(pos).m_61143_(MochiMortarBlock.HITS);
    }

    void pound(int times) {
        // Each pound uses a new single kine, so the kine stack never runs out.
        for (int i = 0; i < times; i++) use(new ItemStack(ModItems.KINE.get()), pos);
    }

    List<ItemEntity> mochi() {
        return level.getEntities().stream().filter(e -> e instanceof ItemEntity i && i.getItem().m_41720_() == ModItems.MOCHI.get())
                .map(ItemEntity.class::cast).toList();
    }

    @Test
    void riceAndFivePoundsMakeOneMochi() {
        ItemStack riceStack = new ItemStack(rice, 2);
        // Rice sets hits to 1 and uses up one of the two.
        assertEquals(InteractionResult.CONSUME, use(riceStack, pos));
        assertEquals(1, hits());
        assertEquals(1, riceStack.getCount());
        // Cleared so only the sounds from the pounds below are counted.
        level.getEvents().clear();
        for (int expected = 2; expected <= 5; expected++) {
            pound(1);
            assertEquals(expected, hits());
        }
        pound(1);
        List<Float> pitches = level.getEvents().stream().filter(e -> e instanceof Level.Sound s && s.sound() == ModSounds.MOCHI_POUNDING.get())
                .map(e -> ((Level.Sound) e).pitch()).toList();
        // Pitch depends on hits at the moment of the pound: a pound at hits 1 gives 0.6, rising by
        // 0.1 per hit to 1.0 at hits 5.
        assertEquals(List.of(0.6F, 0.7F, 0.8F, 0.9F, 1.0F), pitches);

        MochiMortarBlockEntity server = (MochiMortarBlockEntity) level.m_7702_(pos);
        MochiMortarBlockEntity client = new MochiMortarBlockEntity(pos, level.m_8055_(pos));
        // A new client entity given the server's update packet must show the finish animation.
        client.onDataPacket(server.m_58483_());
        assertEquals(MochiMortarBlockEntity.ANIMATION_FINISH, client.getAnimationType());

        // No mochi after 11 ticks but one after the twelfth, spawned above the mortar, with hits
        // back to 0.
        for (int i = 0; i < 11; i++) level.tick();
        assertTrue(mochi().isEmpty());
        level.tick();
        assertEquals(1, mochi().size());
        assertTrue(mochi().get(0).getY() > pos.m_123342_());
        assertEquals(0, hits());
    }

    @Test
    void poundDuringTheFinishChangesNothing() {
        use(new ItemStack(rice), pos);
        pound(5);
        for (int i = 0; i < 6; i++) level.tick();
        // A sixth pound six ticks into the finish leaves hits at 5, and after six more ticks
        // (twelve in all) there is still only one mochi.
        pound(1);
        assertEquals(5, hits());
        for (int i = 0; i < 6; i++) level.tick();
        assertEquals(1, mochi().size());
    }

    @Test
    void creativeKeepsTheRiceAndWrongItemsPass() {
        // With hits at 0, both kine and unrelated items pass.
        assertEquals(InteractionResult.PASS, use(new ItemStack(ModItems.KINE.get()), pos));
        assertEquals(InteractionResult.PASS, use(new ItemStack(ModItems.MOCHI.get()), pos));
        assertEquals(0, hits());
        player.setCreative(true);
        ItemStack riceStack = new ItemStack(rice);
        use(riceStack, pos);
        assertEquals(1, riceStack.getCount());
        assertEquals(1, hits());
        // Rice on a mortar that has already started passes.
        assertEquals(InteractionResult.PASS, use(new ItemStack(rice), pos));
    }
}
