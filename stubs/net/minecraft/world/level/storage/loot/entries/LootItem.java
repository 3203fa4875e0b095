// Stand-in for Minecraft's LootItem entry (host): an item entry with conditions, functions and an alternative, as JSON.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootItem {
    public static Builder m_79579_(ItemLike item) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:item");
        json.addProperty("name", BuiltInRegistries.f_257033_.getKey(item.m_5456_()).toString());
        return new Builder(json);
    }

    public record Builder(JsonObject json) {
        public Builder when(LootItemCondition.Builder condition) { return new Builder(LootTable.append(json, "conditions", condition.m_6409_().toJson())); }
        public Builder apply(JsonObject function) { return new Builder(LootTable.append(json, "functions", function)); }

        /** An alternatives entry: this one where its conditions pass, else the other. */
        public Builder otherwise(Builder other) {
            JsonObject alternatives = new JsonObject();
            alternatives.addProperty("type", "minecraft:alternatives");
            JsonArray children = new JsonArray();
            children.add(json);
            children.add(other.json);
            alternatives.add("children", children);
            return new Builder(alternatives);
        }
    }
}
