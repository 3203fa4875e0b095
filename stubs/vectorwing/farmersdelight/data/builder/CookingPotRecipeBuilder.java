// Stand-in for Farmer's Delight's CookingPotRecipeBuilder: a "farmersdelight:cooking" recipe (ingredients,
// result, container, experience, cooking time, recipe book tab).
package vectorwing.farmersdelight.data.builder;

import com.google.gson.*;
import java.util.Locale;
import java.util.function.Consumer;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.recipes.*;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import vectorwing.farmersdelight.client.recipebook.CookingPotRecipeBookTab;

public class CookingPotRecipeBuilder extends RecipeBuilder {
    private final JsonArray ingredients = new JsonArray();

    private CookingPotRecipeBuilder(ItemLike result, int count, int cookingTime, float experience, ItemLike container) {
        super("farmersdelight:cooking", null, result);
        json.add("ingredients", ingredients);
        json.add("result", Ingredient.m_43929_(result).json());
        if (count > 1) json.getAsJsonObject("result").addProperty("count", count);
        // Farmer's Delight writes "container" only when one is given and has overloads without it;
        // this stub always takes and writes a container.
        json.add("container", Ingredient.m_43929_(container).json());
        json.addProperty("experience", experience);
        json.addProperty("cookingtime", cookingTime);
    }

    public static CookingPotRecipeBuilder cookingPotRecipe(ItemLike result, int count, int cookingTime, float experience, ItemLike container) {
        return new CookingPotRecipeBuilder(result, count, cookingTime, experience, container);
    }

    public CookingPotRecipeBuilder addIngredient(ItemLike item) {
        ingredients.add(Ingredient.m_43929_(item).json());
        return this;
    }

    public CookingPotRecipeBuilder unlockedBy(String name, InventoryChangeTrigger.TriggerInstance criterion) {
        m_126132_(name, criterion);
        return this;
    }

    public CookingPotRecipeBuilder setRecipeBookTab(CookingPotRecipeBookTab tab) {
        json.addProperty("recipe_book_tab", tab.name().toLowerCase(Locale.ROOT));
        return this;
    }

    public void build(Consumer<FinishedRecipe> writer) { m_176498_(writer); }
}
