// Stand-in for Minecraft's LootPool (host): one roll over entries, as JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootPool {
    public static Builder lootPool() { return new Builder(); }

    public static class Builder {
        final JsonObject json = new JsonObject();

        Builder() {
            json.addProperty("rolls", 1.0);
            json.addProperty("bonus_rolls", 0.0);
        }

        public Builder add(LootItem.Builder entry) {
            LootTable.append(json, "entries", entry.json());
            return this;
        }

        public Builder when(LootItemCondition.Builder condition) {
            LootTable.append(json, "conditions", condition.m_6409_().toJson());
            return this;
        }
    }
}
