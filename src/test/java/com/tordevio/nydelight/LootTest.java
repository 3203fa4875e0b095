/*
 * Tests block loot tables and global loot modifiers through a server level. Each helper call
 * places a block at a new x, breaks it as the player, gathers the dropped item entities and clears
 * them. The cases are survival versus creative drops, the kadomatsu broken from either half, an
 * osechi box spilling its dishes, chance-based beans from grass, fishing, and the adzuki modifier
 * decoded from JSON. The level's fixed seed makes the random counts repeatable.
 */
package com.tordevio.nydelight;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.tordevio.nydelight.common.block.*;
import com.tordevio.nydelight.registry.*;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Block loot tables and global loot modifiers from the mod's data, through players' actions. */
class LootTest {
    private final ServerLevel level = new ServerLevel(RandomSource.create(16));
    private final Player player = new Player(level, 0, 64, 0);
    /**
     * Next free x; each break uses its own column so earlier blocks never get in the way.
     */
    private int x;

    /**
     * Loads the mod again before each test so its registries and data are in place.
     */
    @BeforeEach
    void start() throws Exception { StandInLauncher.load(Dist.DEDICATED_SERVER); }

    /** Places the state (as a player, the block's setPlacedBy) at a new place and breaks it; the drops, as item x count. */
    private List<String> breakOf(BlockState state, boolean upper, boolean creative) {
        BlockPos pos = new BlockPos(x++, 64, 0);
        level.m_7731_(pos, state, 3);
        // Calling this hook as the player lets blocks that finish their setup on placement, such
        // as the filled osechi box, do so.
        state.m_60734_().m_6402_(level, pos, state, player, ItemStack.f_41583_);
        player.setCreative(creative);
        // Breaking the position above is how a two-high block is hit from its top half.
        player.destroyBlock(upper ? pos.m_7494_() : pos);
        // The position and the one above must both end up empty, so a half left behind fails the
        // test.
        assertTrue(level.m_8055_(pos).m_60795_() && level.m_8055_(pos.m_7494_()).m_60795_());
        // Every entity in the level is cast to an item drop and turned into "item x count", for
        // example "nydelight:kinex1".
        List<String> drops = level.getEntities().stream().map(e -> ((ItemEntity) e).getItem()).map(s -> s.m_41720_() + "x" + s.getCount()).toList();
        // Cleared so the next call sees only its own drops.
        level.getEntities().clear();
        return drops;
    }

    @Test
    void modBlocksDropThemselvesOnceInSurvivalOnlyAndTheCropItsBeans() {
        for (var block : List.of(ModBlocks.MOCHI_MORTAR.get(), ModBlocks.SHIMEKAZARI.get(), ModBlocks.EMPTY_OSECHI_BOX.get(), ModBlocks.KAGAMI_MOCHI.get())) {
            assertEquals(List.of(block.m_5456_() + "x1"), breakOf(block.m_49966_(), false, false));
            assertEquals(List.of(), breakOf(block.m_49966_(), false, true));
        }
        BlockState crop = ModBlocks.ADZUKI_CROP.get().m_49966_();
        assertEquals(List.of("nydelight:adzuki_beansx1"), breakOf(crop, false, false));
        List<String> ripe = breakOf(crop.m_61124_(AdzukiCropBlock.AGE, 7), false, false);
        // A ripe crop gives two bean stacks whose counts vary, so only the item is checked.
        assertTrue(ripe.size() == 2 && ripe.stream().allMatch(s -> s.startsWith("nydelight:adzuki_beansx")), ripe::toString);
    }

    @Test
    void kadomatsuBreaksWholeWithOneDropInSurvivalFromEitherHalfNoneInCreative() {
        BlockState kadomatsu = ModBlocks.KADOMATSU.get().m_49966_();
        assertEquals(List.of("nydelight:kadomatsux1"), breakOf(kadomatsu, false, false));
        assertEquals(List.of("nydelight:kadomatsux1"), breakOf(kadomatsu, true, false));
        assertEquals(List.of(), breakOf(kadomatsu, true, true));
    }

    @Test
    void aBrokenOsechiBoxDropsItsContentsAndItself() {
        // The dishes come out in slot order, followed by the box item itself.
        assertEquals(List.of("nydelight:datemakix1", "nydelight:kuromamex1", "nydelight:kurikintonx1", "nydelight:cooked_sea_breamx1", "nydelight:osechi_boxx1"),
                breakOf(ModBlocks.OSECHI_BOX.get().m_49966_(), false, false));
    }

    @Test
    void grassAndTallGrassSometimesGiveBeansFernsNoneAndFishingSeaBream() {
        for (Block plant : List.of(Blocks.GRASS, Blocks.TALL_GRASS, Blocks.FERN, Blocks.LARGE_FERN)) {
            int beans = 0;
            // 1600 breaks at a chance of 0.0625 should give about 100 beans; the 60 to 140 window
            // allows for spread, while ferns must give none.
            for (int i = 0; i < 1600; i++) beans += breakOf(plant.m_49966_(), false, false).size();
            assertTrue(plant == Blocks.FERN || plant == Blocks.LARGE_FERN ? beans == 0 : beans >= 60 && beans <= 140, plant + ": " + beans);
        }
        for (int i = 0; i < 20; i++) {
            // Twenty casts in a row must each return exactly one raw sea bream.
            assertEquals(List.of(ModItems.RAW_SEA_BREAM.get()), new FishingHook(player).retrieve(ItemStack.f_41583_).stream().map(ItemStack::m_41720_).toList());
        }
    }

    @Test
    void adzukiDropModifierFromJsonAddsABeanToThePlantTablesOnly() {
        // Decoded with no conditions, so only the modifier's own table filter decides; ids without
        // a namespace fall under minecraft.
        var modifier = LootDataManager.INSTANCE.decodeModifier(JsonParser.parseString("{\"type\": \"nydelight:adzuki_drop\", \"conditions\": []}").getAsJsonObject());
        for (String table : List.of("blocks/grass", "blocks/tall_grass", "blocks/fern", "blocks/large_fern", "blocks/stone", "nydelight:blocks/kadomatsu")) {
            ResourceLocation id = new ResourceLocation(table);
            List<ItemStack> loot = modifier.apply(new ObjectArrayList<>(), new LootContext(id, level.f_46441_, null, ItemStack.f_41583_));
            // Tables whose id contains grass or fern get one bean; stone and the mod's kadomatsu
            // table get nothing.
            assertEquals(table.contains("grass") || table.contains("fern") ? List.of(ModItems.ADZUKI_BEANS.get()) : List.of(), loot.stream().map(ItemStack::m_41720_).toList());
        }
    }
}
