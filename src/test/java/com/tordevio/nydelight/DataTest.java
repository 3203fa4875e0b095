package com.tordevio.nydelight;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tordevio.nydelight.data.ModBlockLootTableProvider;
import com.tordevio.nydelight.data.ModLanguageProvider;
import com.tordevio.nydelight.registry.ModBlocks;
import com.tordevio.nydelight.registry.ModItems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** J10: the data run writes the mod's data and assets; the rules its providers rest on. */
class DataTest {
    @TempDir
    Path out;

    private JsonObject json(String path) throws Exception { return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject(); }

    private int count(String folder) throws Exception { return out.resolve(folder).toFile().list().length; }

    @Test
    void dataRunWritesRecipesLootModelsLanguagesSoundsAndModifiers() throws Exception {
        StandInLauncher.main(new String[]{"data", out.toString()});
        assertEquals(14, count("data/nydelight/recipes"));
        JsonObject kine = json("data/nydelight/recipes/kine.json");
        assertEquals("[\" LL\",\" S \",\"S  \"]", kine.get("pattern").toString());
        assertEquals("{\"L\":{\"tag\":\"minecraft:logs\"},\"S\":{\"item\":\"minecraft:stick\"}}", kine.get("key").toString());
        JsonObject kuromame = json("data/nydelight/recipes/kuromame.json");
        assertEquals("farmersdelight:cooking", kuromame.get("type").getAsString());
        assertEquals("[{\"item\":\"nydelight:adzuki_beans\"},{\"item\":\"nydelight:adzuki_beans\"},{\"item\":\"minecraft:sugar\"},{\"item\":\"minecraft:iron_nugget\"}]",
                kuromame.get("ingredients").toString());
        assertEquals("minecraft:smoking", json("data/nydelight/recipes/cooked_sea_bream_from_smoking.json").get("type").getAsString());
        assertEquals(7, count("data/nydelight/loot_tables/blocks"));
        assertTrue(json("data/nydelight/loot_tables/blocks/adzuki_crop.json").toString().contains("\"block\":\"nydelight:adzuki_crop\",\"properties\":{\"age\":\"7\"}"));
        assertEquals(17, count("assets/nydelight/models/item"));
        assertEquals("nydelight:block/mochi_mortar_stage0", json("assets/nydelight/models/item/mochi_mortar.json").get("parent").getAsString());
        assertEquals("{\"layer0\":\"nydelight:item/mochi\"}", json("assets/nydelight/models/item/mochi.json").get("textures").toString());
        assertEquals(10, count("assets/nydelight/lang"));
        for (String lang : out.resolve("assets/nydelight/lang").toFile().list()) {
            JsonObject keys = json("assets/nydelight/lang/" + lang);
            assertTrue(keys.has("itemGroup.nydelight.new_years_delight_tab") && keys.has("subtitle.nydelight.mochi_pounding"), lang);
        }
        assertEquals("餅", json("assets/nydelight/lang/ja_jp.json").get("item.nydelight.mochi").getAsString());
        assertEquals("Mochi", json("assets/nydelight/lang/en_us.json").get("item.nydelight.mochi").getAsString());
        assertEquals("{\"sounds\":[\"nydelight:mochi_pounding\"],\"subtitle\":\"subtitle.nydelight.mochi_pounding\"}",
                json("assets/nydelight/sounds.json").get("mochi_pounding").toString());
        assertEquals("{\"type\":\"nydelight:add_item\",\"conditions\":[{\"condition\":\"forge:loot_table_id\",\"loot_table_id\":\"minecraft:blocks/grass\"},"
                + "{\"condition\":\"minecraft:random_chance\",\"chance\":0.0625}],\"item\":\"nydelight:adzuki_beans\"}",
                json("data/nydelight/loot_modifiers/add_adzuki_beans_to_grass.json").toString());
        assertEquals(3, json("data/forge/loot_modifiers/global_loot_modifiers.json").getAsJsonArray("entries").size());
    }

    @Test
    void aRepeatedLanguageKeyFailsTheRun() throws Exception {
        StandInLauncher.load(Dist.DEDICATED_SERVER);
        ModLanguageProvider twice = new ModLanguageProvider(new PackOutput(out), "ja_jp", "ja_jp") {
            @Override
            protected void addTranslations() {
                super.addTranslations();
                add(ModItems.MOCHI.get(), "餅");
            }
        };
        assertEquals("Duplicate translation key item.nydelight.mochi", assertThrows(IllegalStateException.class, twice::run).getMessage());
    }

    @Test
    void everyKnownBlockNeedsALootTable() throws Exception {
        StandInLauncher.load(Dist.DEDICATED_SERVER);
        ModBlockLootTableProvider withStone = new ModBlockLootTableProvider(null) {
            @Override
            protected Iterable<Block> getKnownBlocks() {
                List<Block> blocks = new ArrayList<>(ModBlocks.BLOCKS.getEntries().stream().map(entry -> entry.get()).toList());
                blocks.add(Blocks.STONE);
                return blocks;
            }
        };
        Exception missing = assertThrows(IllegalStateException.class, () -> withStone.generate((id, table) -> { }));
        assertEquals("Missing loottable 'minecraft:blocks/stone' for 'minecraft:stone'", missing.getMessage());
    }
}
