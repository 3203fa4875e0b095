/*
 * Adds an adzuki-bean drop pool to the vanilla grass and fern loot tables through the loot-table
 * modify event.
 */
package com.tordevio.nydelight.common.loot;

import com.tordevio.nydelight.registry.ModItems;

import java.util.Set;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_55;
import net.minecraft.class_77;

public class ModLootTableModifiers {
    /**
     * Set.of rejects duplicates and gives exact namespace-and-path matching for the id check.
     */
    private static final Set<class_2960> TARGET_TABLES = Set.of(
        new class_2960("minecraft", "blocks/grass"),
        new class_2960("minecraft", "blocks/tall_grass"),
        new class_2960("minecraft", "blocks/fern"),
        new class_2960("minecraft", "blocks/large_fern")
    );

    public static void init() {
        // The callback runs for each loot table as it loads, so init must be called before tables
        // load.
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
            if (TARGET_TABLES.contains(id)) {
                // Grass and ferns drop adzuki beans with a 1/16 chance
                class_55.class_56 pool = class_55.method_347()
                    .method_351(class_77.method_411(ModItems.ADZUKI_BEANS))
                    .method_356(class_219.method_932(0.0625F));
                tableBuilder.method_336(pool);
            }
        });
    }
}
