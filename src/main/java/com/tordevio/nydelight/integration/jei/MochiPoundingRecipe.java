/*
 * Immutable holder of the three stacks one pounding recipe shows: input, tool and output.
 */
package com.tordevio.nydelight.integration.jei;

import net.minecraft.world.item.ItemStack;

public record MochiPoundingRecipe(ItemStack input, ItemStack tool, ItemStack output) {
}
