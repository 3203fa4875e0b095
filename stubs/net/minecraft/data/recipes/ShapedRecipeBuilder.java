// Stand-in for Minecraft's ShapedRecipeBuilder (host): crafting_shaped from pattern rows and the symbols they use.
package net.minecraft.data.recipes;

import com.google.gson.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
    private final List<String> rows = new ArrayList<>();
    private final JsonObject key = new JsonObject();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) {
        super("minecraft:crafting_shaped", category == RecipeCategory.TOOLS ? "equipment" : "misc", result);
        json.add("key", key);
        json.add("result", Ingredient.m_43929_(result).json());
        json.addProperty("show_notification", true);
    }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result); }

    /**
     * Rows of unequal width are accepted here, unlike Minecraft, which throws
     * IllegalArgumentException when a row's width differs from the first.
     */
    public ShapedRecipeBuilder m_126130_(String row) {
        rows.add(row);
        return this;
    }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) { return define(symbol, Ingredient.m_43929_(item)); }
    public ShapedRecipeBuilder m_206416_(Character symbol, TagKey<Item> tag) { return define(symbol, Ingredient.of(tag)); }

    /**
     * A symbol defined twice replaces its earlier ingredient here, where Minecraft throws.
     */
    private ShapedRecipeBuilder define(Character symbol, Ingredient ingredient) {
        key.add(symbol.toString(), ingredient.json());
        return this;
    }

    @Override
    protected void save(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        String symbols = String.join("", rows).replace(" ", "");
        if (!key.keySet().equals(new HashSet<>(Arrays.asList(symbols.split(""))))) throw new IllegalStateException("Pattern of " + id + " and its symbols " + key.keySet() + " differ");
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        json.add("pattern", pattern);
        super.save(writer, id);
    }
}
