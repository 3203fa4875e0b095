/*
 * Registers the mochi pounding category and its single recipe with JEI, and adds an information
 * page for adzuki beans. The @JeiPlugin annotation lets JEI find the class. JEI calls
 * registerCategories before registerRecipes, and both methods key their work on
 * MochiPoundingCategory.RECIPE_TYPE.
 */
package com.tordevio.nydelight.integration.jei;

import com.tordevio.nydelight.registry.ModItems;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@JeiPlugin
public class NydelightJeiPlugin implements IModPlugin {
    public static final ResourceLocation UID = new ResourceLocation("nydelight", "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return UID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // The GUI helper comes from the registration object so that the category can build its
        // background and icon drawables.
        registration.addRecipeCategories(new MochiPoundingCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Cooked rice is looked up by id in the farmersdelight namespace at registration time, not
        // through a direct reference to that mod's item classes.
        ResourceLocation riceLoc = new ResourceLocation("farmersdelight", "cooked_rice");
        ItemStack riceStack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(riceLoc));
        if (riceStack.m_41619_()) {
        }

        MochiPoundingRecipe recipe = new MochiPoundingRecipe(
                riceStack, 
                new ItemStack(ModItems.KINE.get()),
                new ItemStack(ModItems.MOCHI.get())
        );
        // Registers a list of exactly one recipe: cooked rice pounded with a kine into mochi.
        registration.addRecipes(MochiPoundingCategory.RECIPE_TYPE, List.of(recipe));
        
        // Add info for Adzuki Beans
        registration.addIngredientInfo(new ItemStack(ModItems.ADZUKI_BEANS.get()), VanillaTypes.ITEM_STACK, 
            Component.m_237115_("jei.info.adzuki_beans"));
    }
}
