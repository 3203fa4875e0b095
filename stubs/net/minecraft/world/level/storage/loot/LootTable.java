// Stand-in for Minecraft's LootTable (host): a table built as JSON, the form the server loads and rolls.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;

public class LootTable {
    public static Builder lootTable() { return new Builder(); }

    /** Appends to the JSON list under the key. */
    public static JsonObject append(JsonObject json, String key, JsonElement value) {
        if (!json.has(key)) json.add(key, new JsonArray());
        json.getAsJsonArray(key).add(value);
        return json;
    }

    public static class Builder {
        public final JsonObject json = new JsonObject();

        public Builder withPool(LootPool.Builder pool) {
            append(json, "pools", pool.json);
            return this;
        }

        public Builder apply(JsonObject function) {
            append(json, "functions", function);
            return this;
        }
    }
}
