// Stand-in for Minecraft's LootTableProvider (host): writes its sub-providers' tables, typed by context kind; a
// table made twice or a required one missing is an error.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
    }

    @Override
    public void run() throws IOException {
        Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();
        for (SubProviderEntry entry : subProviders) {
            entry.provider().get().generate((id, table) -> {
                JsonObject json = table.json.deepCopy();
                json.addProperty("type", entry.paramSet().name());
                json.addProperty("random_sequence", id.toString());
                if (tables.put(id, json) != null) throw new IllegalStateException("Duplicate loot table " + id);
            });
        }
        // Only checks that required tables exist; Minecraft also validates each table against its
        // context set and reports every problem before failing.
        if (!tables.keySet().containsAll(requiredTables)) throw new IllegalStateException("Missing built-in tables of " + requiredTables);
        for (Map.Entry<ResourceLocation, JsonObject> table : tables.entrySet()) output.writeJson("data", "loot_tables", table.getKey(), table.getValue());
    }

    public record SubProviderEntry(Supplier<? extends BlockLootSubProvider> provider, LootContextParamSet paramSet) {
    }
}
