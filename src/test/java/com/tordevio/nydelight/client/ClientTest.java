/*
 * Uses mod items on a server level at AT and checks what the renderers draw for the resulting
 * block entity on a client level. use carries each result over, draw renders it, and stage and lid
 * turn the drawing into a short string to compare. start runs the client once before all tests,
 * and its baked models are checked directly.
 */
package com.tordevio.nydelight.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.tordevio.nydelight.client.model.MochiMortarContentModel;
import com.tordevio.nydelight.client.model.OsechiBoxLidModel;
import com.tordevio.nydelight.registry.ModBlockEntities;
import com.tordevio.nydelight.registry.ModBlocks;
import com.tordevio.nydelight.registry.ModItems;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource.Drawn;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.fml.loading.StandInClient;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The client start; blocks used on a server level, drawn from a client level. */
class ClientTest {
    static final BlockPos AT = BlockPos.ZERO;
    final ServerLevel server = new ServerLevel(RandomSource.create(1));
    final Level client = new Level(true, RandomSource.create(1));
    final Player player = new Player(server, 0.5, 0, 3.5);
    final ItemLike rice = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("farmersdelight:cooked_rice"));

    static StandInClient.LoadedClient started;

    @BeforeAll
    static void start() throws Exception { started = StandInClient.start(); }

    /** The player uses the item at AT; the client gets the block and its data. */
    BlockEntity use(ItemLike item) {
        // A null item puts f_41583_ in the hand in place of a new stack; the box tests pass null
        // to open the placed box.
        player.m_21008_(InteractionHand.MAIN_HAND, item == null ? ItemStack.f_41583_ : new ItemStack(item));
        player.useItemOn(InteractionHand.MAIN_HAND, AT, Direction.UP);
        // Copies the server's state at AT and its block entity's m_5995_ tag into the client
        // level, whose block entity the draws then read.
        client.m_7731_(AT, server.m_8055_(AT), 3);
        client.m_7702_(AT).handleUpdateTag(server.m_7702_(AT).m_5995_());
        return client.m_7702_(AT);
    }

    static List<Drawn> draw(BlockEntity blockEntity, float partialTick) {
        return Minecraft.m_91087_().renderBlockEntity(blockEntity, partialTick).drawn();
    }

    static String stage(BlockEntity mortar, float partialTick) {
        // Keeps the first drawn part's name, its texture path without the first 15 characters and
        // its y translation m31, for example stage_1 mochi_rice_content.png 0.25. Nothing drawn
        // gives the empty string.
        return draw(mortar, partialTick).stream().map(d -> d.part() + " " + d.type().texture().m_135815_().substring(15) + " " + d.pose().m31()).findFirst().orElse("");
    }

    /** The lid's turn from level in degrees, and the dishes drawn. */
    static String lid(BlockEntity box, float partialTick) {
        Vector3f up = new Vector3f(0, 1, 0);
        // Turns up by the first drawn part's pose and measures the angle back to up, so a level
        // lid gives 0.0.
        double angle = Math.toDegrees(draw(box, partialTick).get(0).pose().transformDirection(new Vector3f(up)).angle(up));
        // Rounds to two decimals and appends how many entries m_91291_() reports drawn.
        return Math.round(angle * 100) / 100.0 + " " + Minecraft.m_91087_().m_91291_().drawn().size();
    }

    @Test
    void clientStartSetsLayersRenderersAndBakedModels() {
        RenderType cutout = RenderType.m_110463_();
        assertEquals(Map.of(ModBlocks.ADZUKI_CROP.get(), cutout, ModBlocks.KADOMATSU.get(), cutout, ModBlocks.SHIMEKAZARI.get(), cutout),
                ItemBlockRenderTypes.renderLayers());
        assertEquals(Set.of(ModBlockEntities.MOCHI_MORTAR.get(), ModBlockEntities.OSECHI_BOX.get()), Minecraft.m_91087_().blockEntityRenderers().keySet());
        var baked = started.models().baked();
        assertEquals("[stage_1, stage_2, stage_3, stage_4, stage_5] [lid]", baked.get(MochiMortarContentModel.LAYER_LOCATION).children().keySet()
                + " " + baked.get(OsechiBoxLidModel.LAYER_LOCATION).children().keySet());
    }

    @Test
    void mortarDrawsRiceAndSquashesOnPound() {
        BlockEntity mortar = use(ModItems.MOCHI_MORTAR.get());
        assertEquals("", stage(mortar, 0));
        use(rice);
        assertEquals("stage_1 mochi_rice_content.png 0.25", stage(mortar, 0));
        use(ModItems.KINE.get());
        // A partial tick of 1.25 after the first pound catches the contents flattened to 0.58 high
        // and widened to 1.14.
        assertEquals(new Vector3f(1.14F, 0.58F, 1.14F), draw(mortar, 1.25F).get(0).scale());
    }

    @Test
    void eachHitDrawsItsStageWithItsTexture() {
        use(ModItems.MOCHI_MORTAR.get());
        use(rice);
        String drawn = "";
        // Rice already gave stage_1, so hits 2 to 5 each take one kine use. The height climbs 0.3,
        // 0.34, 0.38, 0.405, and the texture turns from rough to smooth at stage 4.
        for (int hits = 2; hits <= 5; hits++) drawn += stage(use(ModItems.KINE.get()), 100) + ", ";
        assertEquals("stage_2 mochi_rough_content.png 0.3, stage_3 mochi_rough_content.png 0.34, "
                + "stage_4 mochi_smooth_content.png 0.38, stage_5 mochi_smooth_content.png 0.405, ", drawn);
    }

    @Test
    void osechiLidSwingsOpenAndShowsTheDishesTurnedWithTheBox() {
        player.setDirection(Direction.EAST);
        BlockEntity box = use(ModItems.OSECHI_BOX.get());
        assertEquals("0.0 0", lid(box, 1));
        use(null);
        for (int i = 0; i < 5; i++) client.tick();
        assertEquals("96.0 11", lid(box, 1));
        // slots 0-3 sit in quarters -x-z, +x-z, +x+z, -x+z, turned to face west: (x, z) to (-z, x)
        Map<String, Integer> dishes = new TreeMap<>();
        for (var dish : Minecraft.m_91087_().m_91291_().drawn()) {
            // Keys each drawn stack by its item and by which side of the block centre (0.5, as AT
            // is the origin) its x (m30) and z (m32) translations fall. The TreeMap sorts the keys
            // for a stable string, and the counts 1+3+3+4 make the 11 checked above.
            dishes.merge(dish.stack().m_41720_() + (dish.pose().m30() > 0.5 ? " +x" : " -x") + (dish.pose().m32() > 0.5 ? "+z" : "-z"), 1, Integer::sum);
        }
        assertEquals("{nydelight:cooked_sea_bream -x-z=1, nydelight:datemaki +x-z=3, nydelight:kurikinton -x+z=3, nydelight:kuromame +x+z=4}",
                dishes.toString());
    }

    @Test
    void lidEasesOpenAndDishesHideBelowTwoPercent() {
        BlockEntity box = use(ModItems.OSECHI_BOX.get());
        use(null);
        // After one tick, partial ticks 0.4 and 0.5 sample the lid between that tick and the next.
        // The dish count jumps from 0 to 11 as the eased opening passes two percent.
        client.tick();
        assertEquals("1.74 0", lid(box, 0.4F)); // 0.08 open eases to 0.018
        assertEquals("2.69 11", lid(box, 0.5F)); // 0.1 open eases to 0.028
    }
}
