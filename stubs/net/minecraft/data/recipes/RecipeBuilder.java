// Stand-in for Minecraft's RecipeBuilder (host; an interface there): a recipe as JSON, saved under its
// result's id or a given one; it needs an unlocking criterion (no advancements are written).
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder {
    protected final JsonObject json = new JsonObject();
    private final ResourceLocation result;
    private final Map<String, InventoryChangeTrigger.TriggerInstance> criteria = new HashMap<>();

    protected RecipeBuilder(String type, String category, ItemLike result) {
        json.addProperty("type", type);
        if (category != null) json.addProperty("category", category);
        this.result = BuiltInRegistries.f_257033_.getKey(result.m_5456_());
    }

    public RecipeBuilder m_126132_(String name, InventoryChangeTrigger.TriggerInstance criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public void m_176498_(Consumer<FinishedRecipe> writer) { save(writer, result); }

    public void m_176500_(Consumer<FinishedRecipe> writer, String id) {
        if (result.equals(new ResourceLocation(id))) throw new IllegalStateException("Recipe " + id + " should remove its 'save' argument as it is equal to default one");
        save(writer, new ResourceLocation(id));
    }

    protected void save(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        writer.accept(new FinishedRecipe(id, json));
    }
}
