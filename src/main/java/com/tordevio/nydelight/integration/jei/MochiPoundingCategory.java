/*
 * Defines the JEI category that shows mochi pounding recipes: an input slot, a catalyst slot for
 * the tool and an output slot over a region cut from another mod's texture, plus a fixed text
 * label. JEI builds it once through the constructor and reads its type, title, background and
 * icon. It then calls setRecipe to place each MochiPoundingRecipe's three stacks, and calls draw
 * while the recipe is on screen.
 */
package com.tordevio.nydelight.integration.jei;

import com.tordevio.nydelight.registry.ModBlocks;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class MochiPoundingCategory implements IRecipeCategory<MochiPoundingRecipe> {
    public static final ResourceLocation UID = new ResourceLocation("nydelight", "mochi_pounding");
    /**
     * Shared key that ties this category to the recipes NydelightJeiPlugin registers; both sides
     * must use this same constant or the recipes have no category to appear in.
     */
    public static final RecipeType<MochiPoundingRecipe> RECIPE_TYPE = RecipeType.create("nydelight", "mochi_pounding", MochiPoundingRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;
    private final Component title;

    /**
     * Cuts a 117 by 57 region starting at x 29, y 16 from the cooking pot texture. The slot
     * coordinates in setRecipe are relative to this region, so the output slot at x 95 must stay
     * inside the 117-pixel width.
     */
    public MochiPoundingCategory(IGuiHelper helper) {
        // Use Farmer's Delight cooking pot background
        this.background = helper.createDrawable(new ResourceLocation("farmersdelight", "textures/gui/cooking_pot.png"), 29, 16, 117, 57);
        // The icon is the mortar block's item stack, so ModBlocks.MOCHI_MORTAR must already be
        // registered by the time JEI constructs the category.
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.MOCHI_MORTAR.get()));
        this.title = Component.m_237115_("block.nydelight.mochi_mortar");
    }

    @Override public RecipeType<MochiPoundingRecipe> getRecipeType() { return RECIPE_TYPE; }
    @Override public Component getTitle() { return title; }
    @Override public IDrawable getBackground() { return background; }
    @Nullable @Override public IDrawable getIcon() { return icon; }

    /**
     * All three slots sit on row y 1, at x 1, 45 and 95, and each is filled from the matching
     * record component. The roles decide which lookups list the recipe, so the kine shows as a
     * catalyst rather than as an ingredient.
     */
    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, MochiPoundingRecipe recipe, IFocusGroup focuses) {
        // Input
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 1)
               .addItemStack(recipe.input());
        
        // Catalyst (Kine)
        builder.addSlot(RecipeIngredientRole.CATALYST, 45, 1)
               .addItemStack(recipe.tool());
        
        // Output
        builder.addSlot(RecipeIngredientRole.OUTPUT, 95, 1)
               .addItemStack(recipe.output());
    }
    
    /**
     * Draws the same label for every recipe, whatever its stacks, at x 45 (the catalyst slot's
     * column) and y 25 below the slots; the colour value includes a full alpha byte.
     */
    @Override
    public void draw(MochiPoundingRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        Minecraft minecraft = Minecraft.m_91087_();
        Component hitText = Component.m_237113_("Hit x5");
        guiGraphics.m_280614_(minecraft.f_91062_, hitText, 45, 25, 0xFF404040, false);
    }
}
