/*
 * Tests the osechi box through player clicks. The empty box is placed facing the player and
 * closed, and an empty-hand click opens it. It then takes one dish per click until four fill it,
 * refuses a fifth, gives back the last dish, and closes on a sneak-click. Its items must survive a
 * save and load and a client update packet. Other cases check the filled box's starting dishes and
 * the client lid animation.
 */
package com.tordevio.nydelight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tordevio.nydelight.common.block.OsechiBoxBlock;
import com.tordevio.nydelight.common.block.entity.OsechiBoxBlockEntity;
import com.tordevio.nydelight.registry.ModItems;
import java.util.List;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The osechi box opens, takes four dishes, gives back the last, closes and keeps them. */
class OsechiBoxTest extends WorldTestBase {
    @BeforeEach
    void ground() {
        set(ground, Blocks.STONE);
    }

    /**
     * The items of every stored stack, in the order getItems returns them.
     */
    List<Item> contents(OsechiBoxBlockEntity box) {
        return box.getItems().stream().map(ItemStack::m_41720_).toList();
    }

    List<Item> dishes() {
        return List.of(ModItems.DATEMAKI.get(), ModItems.KUROMAME.get(), ModItems.KURIKINTON.get(), ModItems.COOKED_SEA_BREAM.get());
    }

    @Test
    void emptyBoxServesFourDishesAndKeepsThem() {
        BlockState placed = place(ModItems.EMPTY_OSECHI_BOX.get(), ground);
        assertEquals(Direction.SOUTH, placed.m_61143_(OsechiBoxBlock.FACING));
        assertFalse(placed.m_61143_(OsechiBoxBlock.OPEN));
        // The first empty-hand click on a closed box only opens it; nothing is taken.
        use(ItemStack.f_41583_, pos);
        assertTrue(level.m_8055_(pos).m_61143_(OsechiBoxBlock.OPEN));

        ItemStack datemaki = new ItemStack(ModItems.DATEMAKI.get(), 3);
        use(datemaki, pos);
        // Only one of the three datemaki goes in.
        assertEquals(2, datemaki.getCount());
        for (Item dish : dishes().subList(1, 4)) use(new ItemStack(dish), pos);
        OsechiBoxBlockEntity box = (OsechiBoxBlockEntity) level.m_7702_(pos);
        assertEquals(dishes(), contents(box));
        ItemStack fifth = new ItemStack(ModItems.MOCHI.get());
        // A full box passes and leaves the mochi in the hand.
        assertEquals(InteractionResult.PASS, use(fifth, pos));
        assertEquals(1, fifth.getCount());

        use(ItemStack.f_41583_, pos);
        // The last dish put in, the sea bream, comes back out to the hand.
        assertEquals(ModItems.COOKED_SEA_BREAM.get(), player.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
        player.setShiftKeyDown(true);
        use(ItemStack.f_41583_, pos);
        assertFalse(level.m_8055_(pos).m_61143_(OsechiBoxBlock.OPEN));

        OsechiBoxBlockEntity loaded = new OsechiBoxBlockEntity(pos, level.m_8055_(pos));
        loaded.m_142466_(box.saveWithoutMetadata());
        // Only the first three entries are compared, because the sea bream was taken out before
        // the save.
        assertEquals(dishes().subList(0, 3), contents(loaded).subList(0, 3));
        OsechiBoxBlockEntity client = new OsechiBoxBlockEntity(pos, level.m_8055_(pos));
        client.onDataPacket(box.m_58483_());
        // The client copy built from the update packet must match the server entity.
        assertEquals(contents(box), contents(client));
    }

    @Test
    void filledBoxIsPlacedWithTheFourDishes() {
        place(ModItems.OSECHI_BOX.get(), ground);
        assertEquals(dishes(), contents((OsechiBoxBlockEntity) level.m_7702_(pos)));
    }

    @Test
    void emptyHandOnEmptyBoxPassesAndOpenBoxLidRests() {
        place(ModItems.EMPTY_OSECHI_BOX.get(), ground);
        use(ItemStack.f_41583_, pos);
        // An empty hand on an open, empty box passes.
        assertEquals(InteractionResult.PASS, use(ItemStack.f_41583_, pos));
        Level client = new Level(true, RandomSource.create(1));
        client.m_7731_(pos, level.m_8055_(pos), 3);
        client.tick();
        // After one client tick, an open box's lid is expected to report 1.0 for an argument of 0.
        assertEquals(1.0F, ((OsechiBoxBlockEntity) client.m_7702_(pos)).getLidProgress(0.0F));
    }
}
