// Stand-in for Minecraft's RecipeProvider (host): writes data/<namespace>/recipes/<path>.json; an id used twice is an error.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.advancements.critereon.InventoryChangeTrigger.TriggerInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) { this.output = output; }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public void run() throws IOException {
        Map<ResourceLocation, JsonObject> recipes = new LinkedHashMap<>();
        m_245200_(recipe -> {
            if (recipes.put(recipe.id(), recipe.json()) != null) throw new IllegalStateException("Duplicate recipe " + recipe.id());
        });
        // Writes only the recipe JSON; Minecraft's provider also writes each recipe's unlocking
        // advancement.
        for (Map.Entry<ResourceLocation, JsonObject> recipe : recipes.entrySet()) output.writeJson("data", "recipes", recipe.getKey(), recipe.getValue());
    }

    protected static TriggerInstance m_125977_(ItemLike item) { return new TriggerInstance(BuiltInRegistries.f_257033_.getKey(item.m_5456_()).toString()); }
    protected static TriggerInstance m_206406_(TagKey<Item> tag) { return new TriggerInstance("#" + tag.location()); }
}
