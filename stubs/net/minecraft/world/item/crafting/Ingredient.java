// Stand-in for Minecraft's Ingredient (host): what a recipe slot accepts, as JSON ({"item": id}, {"tag": id} or a list).
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public record Ingredient(JsonElement json) {
    public static Ingredient m_43929_(ItemLike... items) {
        JsonArray values = new JsonArray();
        for (ItemLike item : items) values.add(value("item", BuiltInRegistries.f_257033_.getKey(item.m_5456_()).toString()));
        return new Ingredient(values.size() == 1 ? values.get(0) : values);
    }

    public static Ingredient of(TagKey<Item> tag) { return new Ingredient(value("tag", tag.location().toString())); }

    private static JsonObject value(String key, String id) {
        JsonObject json = new JsonObject();
        json.addProperty(key, id);
        return json;
    }
}
