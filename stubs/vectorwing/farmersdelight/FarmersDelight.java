// Stand-in for the Farmer's Delight mod: registers the items of it that New Year's Delight uses.
package vectorwing.farmersdelight;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class FarmersDelight {
    public static final String MODID = "farmersdelight";

    public static void registerItems(Registry<Item> items) {
        items.register(new ResourceLocation(MODID, "cooked_rice"),
                new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.4F).m_38767_())));
    }
}
