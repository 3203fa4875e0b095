/*
 * Adds data providers to a gather event, each writing into the generator's shared pack output.
 * Recipes, block loot tables and global loot modifiers are added when server data is included.
 * Item models, one language file per listed locale and sounds are added when client data is
 * included.
 */
package com.tordevio.nydelight.data;

import java.util.List;
import java.util.Set;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.data.event.GatherDataEvent;

/**
 * Adds the mod's data providers to a data run, with one language provider per locale.
 */
public class DataGenerators {
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();

        generator.addProvider(event.includeServer(), new ModRecipeProvider(output, event.getLookupProvider()));
        // The block loot sub-provider waits on the lookup future only when its supplier runs; the
        // empty set names no loot tables as required.
        generator.addProvider(event.includeServer(), new LootTableProvider(output, Set.of(), List.of(new LootTableProvider.SubProviderEntry(
                () -> new ModBlockLootTableProvider(event.getLookupProvider().join()), LootContextParamSets.f_81421_))));
        generator.addProvider(event.includeServer(), new ModGlobalLootModifiersProvider(output));
        generator.addProvider(event.includeClient(), new ModItemModelProvider(output, event.getExistingFileHelper()));
        // Each locale gets its own provider, so the length of this list sets how many lang files a
        // data run writes.
        for (String locale : List.of("en_us", "ja_jp", "zh_cn", "zh_tw", "ko_kr", "fr_fr", "es_es", "de_de", "ru_ru", "pt_br")) {
            generator.addProvider(event.includeClient(), new ModLanguageProvider(output, locale, locale));
        }
        generator.addProvider(event.includeClient(), new ModSoundProvider(output, event.getExistingFileHelper()));
    }
}
