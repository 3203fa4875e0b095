// Stand-in for Farmer's Delight's CookingPotRecipeBookTab: the cooking pot's recipe book tabs.
package vectorwing.farmersdelight.client.recipebook;

public enum CookingPotRecipeBookTab {
    MEALS, DRINKS, MISC
}
