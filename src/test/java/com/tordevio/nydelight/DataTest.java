/*
 * Runs a full data generation into a temporary folder and checks the files it writes. The checks
 * cover how many files land in each folder and the exact JSON of sample recipes, loot tables, item
 * models, language entries, sounds and loot modifiers. Both helpers read from that folder, so the
 * data run has to happen before either is called.
 */
package com.tordevio.nydelight;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.minecraftforge.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The data run writes the mod's data and assets; the rules its providers rest on. */
class DataTest {
    @TempDir
    Path out;

    /**
     * Removes each newline together with the whitespace around it, so pretty-printed JSON compares
     * as one line; for example "{\n  \"a\": 1\n}" becomes "{\"a\": 1}", and the space after the
     * colon stays.
     */
    private String read(String path) throws Exception { return Files.readString(out.resolve(path)).replaceAll("\\s*\n\\s*", ""); }

    /**
     * Counts direct entries only; if the folder is missing the list is null and the call throws.
     */
    private int count(String folder) { return out.resolve(folder).toFile().list().length; }

    @Test
    void dataRunWritesRecipesLootModelsLanguagesSoundsAndModifiers() throws Exception {
        StandInLauncher.main(new String[]{"data", out.toString()});
        // Expected counts in order: recipes, block loot tables, item models, lang files (one per
        // locale in DataGenerators) and loot modifiers.
        assertEquals(List.of(14, 7, 17, 10, 3), List.of(count("data/nydelight/recipes"), count("data/nydelight/loot_tables/blocks"),
                count("assets/nydelight/models/item"), count("assets/nydelight/lang"), count("data/nydelight/loot_modifiers")));
        // The shaped kine recipe: L is any log, S is a stick, laid out on a diagonal.
        assertTrue(read("data/nydelight/recipes/kine.json").matches(".*\"key\": \\{\"L\": \\{\"tag\": \"minecraft:logs\"},\"S\": \\{\"item\": \"minecraft:stick\"}},.*\"pattern\": \\[\" LL\",\" S \",\"S  \"]}"));
        assertTrue(read("data/nydelight/recipes/kuromame.json").matches("\\{\"type\": \"farmersdelight:cooking\",\"ingredients\": \\[\\{\"item\": \"nydelight:adzuki_beans\"},"
                + "\\{\"item\": \"nydelight:adzuki_beans\"},\\{\"item\": \"minecraft:sugar\"},\\{\"item\": \"minecraft:iron_nugget\"}],.*\"item\": \"minecraft:bowl\".*"));
        assertTrue(read("data/nydelight/loot_tables/blocks/adzuki_crop.json").contains("\"block\": \"nydelight:adzuki_crop\",\"properties\": {\"age\": \"7\"}"));
        assertEquals("{\"parent\": \"minecraft:item/generated\",\"textures\": {\"layer0\": \"nydelight:item/mochi\"}}", read("assets/nydelight/models/item/mochi.json"));
        assertEquals("{\"parent\": \"nydelight:block/kadomatsu\"}", read("assets/nydelight/models/item/kadomatsu.json"));
        // Every language file must hold the creative tab key and the pounding subtitle key, with
        // the tab key first.
        for (String lang : out.resolve("assets/nydelight/lang").toFile().list()) {
            assertTrue(read("assets/nydelight/lang/" + lang).matches(".*itemGroup.nydelight.new_years_delight_tab.*subtitle.nydelight.mochi_pounding.*"), lang);
        }
        assertTrue(read("assets/nydelight/lang/ja_jp.json").contains("\"item.nydelight.mochi\": \"餅\"") && read("assets/nydelight/lang/en_us.json").contains("\"item.nydelight.mochi\": \"Mochi\""));
        assertTrue(read("assets/nydelight/sounds.json").contains("\"sounds\": [\"nydelight:mochi_pounding\"],\"subtitle\": \"subtitle.nydelight.mochi_pounding\""));
        // The grass modifier pairs a loot-table-id condition with a random chance of 0.0625, which
        // is one in sixteen.
        assertEquals("{\"type\": \"nydelight:add_item\",\"conditions\": [{\"condition\": \"forge:loot_table_id\",\"loot_table_id\": \"minecraft:blocks/grass\"},"
                + "{\"condition\": \"minecraft:random_chance\",\"chance\": 0.0625}],\"item\": \"nydelight:adzuki_beans\"}", read("data/nydelight/loot_modifiers/add_adzuki_beans_to_grass.json"));
        // The forge list must name both modifiers, with sea bream before adzuki beans.
        assertTrue(read("data/forge/loot_modifiers/global_loot_modifiers.json").contains("\"nydelight:add_sea_bream_to_fishing\",\"nydelight:add_adzuki_beans_to_grass\""));
    }
}
