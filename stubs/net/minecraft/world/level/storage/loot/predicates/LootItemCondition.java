// Stand-in for Minecraft's LootItemCondition (host): a test on a loot context, written to and
// read from JSON by its "condition" type.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
    Map<String, Function<JsonObject, LootItemCondition>> TYPES = new LinkedHashMap<>();
    Codec<LootItemCondition> CODEC = Codec.of(LootItemCondition::toJson, json -> fromJson(json.getAsJsonObject()));

    JsonObject toJson();

    static LootItemCondition fromJson(JsonObject json) {
        String type = json.get("condition").getAsString();
        Function<JsonObject, LootItemCondition> reader = TYPES.get(type);
        if (reader == null) throw new IllegalArgumentException("Unknown loot condition type: " + type);
        return reader.apply(json);
    }

    interface Builder {
        LootItemCondition m_6409_();
    }
}
