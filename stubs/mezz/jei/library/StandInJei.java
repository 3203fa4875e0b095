// Stand-in for the JEI runtime: finds the @JeiPlugin classes in the mods' class path entries,
// registers their categories, then their recipes and info pages; lays recipes out and draws them.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.StandInLauncher;

public final class StandInJei implements IRecipeCategoryRegistration, IRecipeRegistration, IJeiHelpers, IGuiHelper {
    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) implements IRecipeSlotBuilder {
        @Override public IRecipeSlotBuilder addItemStack(ItemStack stack) { stacks.add(stack); return this; }
        @Override public String toString() { return role + " (" + x + ", " + y + ") " + stacks; }
    }

    record Texture(ResourceLocation texture, int u, int v, int width, int height) implements IDrawable {
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public String toString() { return width + "x" + height + " from " + texture + " at (" + u + ", " + v + ")"; }
    }

    record Ingredient(Object ingredient) implements IDrawable {
        @Override public int getWidth() { return 16; }
        @Override public int getHeight() { return 16; }
        @Override public String toString() { return ingredient.toString(); }
    }

    private final List<IRecipeCategory<?>> categories = new ArrayList<>();
    private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    private final List<String> info = new ArrayList<>();

    /** Runs every plug-in found: all categories first, then all recipes. */
    public static StandInJei load() throws Exception {
        StandInJei jei = new StandInJei();
        List<IModPlugin> plugins = plugins();
        for (IModPlugin plugin : plugins) plugin.registerCategories(jei);
        for (IModPlugin plugin : plugins) plugin.registerRecipes(jei);
        return jei;
    }

    private static List<IModPlugin> plugins() throws Exception {
        List<IModPlugin> plugins = new ArrayList<>();
        for (Class<?> type : StandInLauncher.annotated(JeiPlugin.class)) plugins.add((IModPlugin) type.getConstructor().newInstance());
        return plugins;
    }

    @Override public void addRecipeCategories(IRecipeCategory<?>... added) { categories.addAll(List.of(added)); }
    @Override public IJeiHelpers getJeiHelpers() { return this; }
    @Override public IGuiHelper getGuiHelper() { return this; }
    @Override public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) { return new Texture(texture, u, v, width, height); }
    @Override public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) { return new Ingredient(type.getIngredientClass().cast(ingredient)); }

    @Override
    public <T> void addRecipes(RecipeType<T> type, List<T> added) {
        added.forEach(recipe -> recipes.computeIfAbsent(type, t -> new ArrayList<>()).add(type.recipeClass().cast(recipe)));
    }

    @Override
    public <T> void addIngredientInfo(T ingredient, IIngredientType<T> type, Component... lines) {
        info.add(type.getIngredientClass().cast(ingredient) + ": " + List.of(lines));
    }

    /** Each category with its recipes laid out and drawn, then each info page. */
    public List<String> describe() {
        List<String> lines = new ArrayList<>();
        for (IRecipeCategory<?> category : categories) describe(category, lines);
        info.forEach(page -> lines.add("JEI info " + page));
        return lines;
    }

    @SuppressWarnings("unchecked")
    private <T> void describe(IRecipeCategory<T> category, List<String> lines) {
        lines.add("JEI category " + category.getRecipeType().uid() + ": title " + category.getTitle() + ", background "
                + category.getBackground() + ", icon " + category.getIcon());
        for (Object recipe : recipes.getOrDefault(category.getRecipeType(), List.of())) {
            List<Slot> slots = new ArrayList<>();
            // Each recipe is laid out with an empty focus group and drawn with the mouse at (0,
            // 0), whereas the JEI runtime passes the player's own focuses and cursor position.
            category.setRecipe((role, x, y) -> {
                Slot slot = new Slot(role, x, y, new ArrayList<>());
                slots.add(slot);
                return slot;
            }, (T) recipe, new IFocusGroup() { });
            GuiGraphics graphics = new GuiGraphics();
            category.draw((T) recipe, new IRecipeSlotsView() { }, graphics, 0, 0);
            lines.add("  recipe " + slots + ", text " + graphics.drawn());
        }
    }
}
