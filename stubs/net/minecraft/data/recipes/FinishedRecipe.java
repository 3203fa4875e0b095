// Stand-in for Minecraft's FinishedRecipe (host): a recipe's id and JSON, ready to write.
package net.minecraft.data.recipes;

public record FinishedRecipe(net.minecraft.resources.ResourceLocation id, com.google.gson.JsonObject json) {
}
