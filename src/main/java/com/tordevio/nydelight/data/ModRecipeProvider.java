/*
 * Recipe generator for the mod, with every recipe handed to the same consumer. It builds shaped
 * recipes for the tool and decoration categories, Farmer's Delight cooking pot recipes on the
 * meals tab, two cooking recipes for the sea bream with different times, and one shapeless recipe.
 * Each recipe has one unlock criterion built from a tag or item it also uses. Registered items are
 * resolved with get() during generation, so they must exist by then.
 */
package com.tordevio.nydelight.data;

import com.tordevio.nydelight.registry.ModBlocks;
import com.tordevio.nydelight.registry.ModItems;

import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

import vectorwing.farmersdelight.client.recipebook.CookingPotRecipeBookTab;
import vectorwing.farmersdelight.data.builder.CookingPotRecipeBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output);
    }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> consumer) {
        // In the three rows a space is an empty slot: the two L slots sit top right and the two S
        // slots run diagonally to the bottom left. L is matched by the tag ItemTags.f_13182_, and
        // the has_log criterion watches that same tag.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, Objects.requireNonNull(ModItems.KINE.get()))
                .m_126130_(" LL")
                .m_126130_(" S ")
                .m_126130_("S  ")
                .m_206416_('L', ItemTags.f_13182_)
                .m_126127_('S', Items.f_42398_)
                .m_126132_("has_log", this.m_206406_(ItemTags.f_13182_))
                .m_176498_(consumer);

        // The blank top row is trimmed when the recipe is loaded. The shape is then two rows high
        // and fits in either the top or bottom pair of grid rows.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, Objects.requireNonNull(ModItems.MOCHI_MORTAR.get()))
                .m_126130_("   ")
                .m_126130_("L L")
                .m_126130_("SSS")
                .m_126127_('S', Items.f_41905_)
                .m_206416_('L', ItemTags.f_13182_)
                .m_126132_("has_stone", this.m_125977_(Items.f_41905_))
                .m_176498_(consumer);

        // B runs down the upper two slots of the centre column, with an L on each side of the
        // middle and S below. Every key here is a single item, not a tag.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, Objects.requireNonNull(ModItems.KADOMATSU.get()))
                .m_126130_(" B ")
                .m_126130_("LBL")
                .m_126130_(" S ")
                .m_126127_('B', Items.f_41911_)
                .m_126127_('L', Items.f_41897_)
                .m_126127_('S', Items.f_42405_)
                .m_126132_("has_bamboo", this.m_125977_(Items.f_41911_))
                .m_176498_(consumer);

        // Same cross layout as the kadomatsu, but with P on top, D at the bottom and S on both
        // sides. The has_wheat criterion watches the S item.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, Objects.requireNonNull(ModItems.SHIMEKAZARI.get()))
                .m_126130_(" P ")
                .m_126130_("S S")
                .m_126130_(" D ")
                .m_126127_('S', Items.f_42405_)
                .m_126127_('P', Items.f_42516_)
                .m_126127_('D', Items.f_42536_)
                .m_126132_("has_wheat", this.m_125977_(Items.f_42405_))
                .m_176498_(consumer);

        // Eight R items ring an empty centre, so this recipe needs the full 3x3 grid.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, Objects.requireNonNull(ModItems.EMPTY_OSECHI_BOX.get()))
                .m_126130_("RRR")
                .m_126130_("R R")
                .m_126130_("RRR")
                .m_126127_('R', Items.f_42796_)
                .m_126132_("has_dark_oak", this.m_125977_(Items.f_42796_))
                .m_176498_(consumer);

        // Each pot recipe here passes result, count 1, cooking time 200 ticks (10 seconds at 20
        // ticks per second), 1.0 experience and the same container item, in that order.
        CookingPotRecipeBuilder.cookingPotRecipe(Objects.requireNonNull(ModItems.OZONI.get()), 1, 200, 1.0F, Items.f_42399_)
                .addIngredient(Objects.requireNonNull(ModItems.MOCHI.get()))
                .addIngredient(Items.f_42619_)
                .addIngredient(Items.f_42581_)
                .unlockedBy("has_mochi", this.m_125977_(Objects.requireNonNull(ModItems.MOCHI.get())))
                .setRecipeBookTab(CookingPotRecipeBookTab.MEALS)
                .build(consumer);

        CookingPotRecipeBuilder.cookingPotRecipe(Objects.requireNonNull(ModItems.TOSHIKOSHI_SOBA.get()), 1, 200, 1.0F, Items.f_42399_)
                .addIngredient(Items.f_42405_)
                .addIngredient(Items.f_42576_)
                .unlockedBy("has_wheat", this.m_125977_(Items.f_42405_))
                .setRecipeBookTab(CookingPotRecipeBookTab.MEALS)
                .build(consumer);

        // Adding the same item twice makes the pot require two separate units of it, each as its
        // own ingredient.
        CookingPotRecipeBuilder.cookingPotRecipe(Objects.requireNonNull(ModItems.DATEMAKI.get()), 1, 200, 1.0F, Items.f_42399_)
                .addIngredient(Items.f_42521_)
                .addIngredient(Items.f_42521_)
                .addIngredient(Items.f_42501_)
                .unlockedBy("has_egg", this.m_125977_(Items.f_42521_))
                .setRecipeBookTab(CookingPotRecipeBookTab.MEALS)
                .build(consumer);

        // Four ingredients in total: two adzuki beans, then two other items.
        CookingPotRecipeBuilder.cookingPotRecipe(Objects.requireNonNull(ModItems.KUROMAME.get()), 1, 200, 1.0F, Items.f_42399_)
                .addIngredient(ModItems.ADZUKI_BEANS.get())
                .addIngredient(ModItems.ADZUKI_BEANS.get())
                .addIngredient(Items.f_42501_)
                .addIngredient(Items.f_42749_)
                .unlockedBy("has_adzuki", this.m_125977_(ModItems.ADZUKI_BEANS.get()))
                .setRecipeBookTab(CookingPotRecipeBookTab.MEALS)
                .build(consumer);

        CookingPotRecipeBuilder.cookingPotRecipe(Objects.requireNonNull(ModItems.KURIKINTON.get()), 1, 200, 1.0F, Items.f_42399_)
                .addIngredient(Items.f_42620_)
                .addIngredient(Items.f_42501_)
                .addIngredient(Items.f_42539_)
                .unlockedBy("has_potato", this.m_125977_(Items.f_42620_))
                .setRecipeBookTab(CookingPotRecipeBookTab.MEALS)
                .build(consumer);

        // Both sea bream recipes give the same result, so each is saved under an explicit id
        // ending in smelting or smoking. Without these ids both would fall back to the result
        // item's id and clash. Cooking takes 200 ticks here and 100 in the next recipe, with 0.35
        // experience in each.
        SimpleCookingRecipeBuilder.m_246179_(Ingredient.m_43929_(ModItems.RAW_SEA_BREAM.get()), RecipeCategory.FOOD, ModItems.COOKED_SEA_BREAM.get(), 0.35F, 200)
                .m_126132_("has_raw_sea_bream", this.m_125977_(ModItems.RAW_SEA_BREAM.get()))
                .m_176500_(consumer, "nydelight:cooked_sea_bream_from_smelting");

        SimpleCookingRecipeBuilder.m_246159_(Ingredient.m_43929_(ModItems.RAW_SEA_BREAM.get()), RecipeCategory.FOOD, ModItems.COOKED_SEA_BREAM.get(), 0.35F, 100)
                .m_126132_("has_raw_sea_bream", this.m_125977_(ModItems.RAW_SEA_BREAM.get()))
                .m_176500_(consumer, "nydelight:cooked_sea_bream_from_smoking");

        // Shapeless, so the two ingredients can go in any slots.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.FOOD, ModItems.AMAZAKE.get())
                .m_126209_(ModItems.MOCHI.get())
                .m_126209_(Items.f_42501_)
                .m_126132_("has_mochi", this.m_125977_(ModItems.MOCHI.get()))
                .m_176498_(consumer);

        // A single column of D over two M. Empty side columns are trimmed on load, so the column
        // fits in any of the three grid columns. The result is given as the block, which the
        // builder takes as an item-like.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ModBlocks.KAGAMI_MOCHI.get())
                .m_126130_(" D ")
                .m_126130_(" M ")
                .m_126130_(" M ")
                .m_126127_('D', Items.f_42536_)
                .m_126127_('M', ModItems.MOCHI.get())
                .m_126132_("has_mochi", this.m_125977_(ModItems.MOCHI.get()))
                .m_176498_(consumer);
    }
}
