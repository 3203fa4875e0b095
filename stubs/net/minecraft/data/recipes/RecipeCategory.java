// Stand-in for Minecraft's RecipeCategory (host): the recipe book category of a generated recipe.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    TOOLS, DECORATIONS, FOOD
}
