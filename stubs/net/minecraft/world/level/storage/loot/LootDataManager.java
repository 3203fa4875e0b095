// Stand-in for Minecraft's LootDataManager (host): the loot tables the server has loaded.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class LootDataManager {
    public static final LootDataManager INSTANCE = new LootDataManager();

    /** Rolls a table; a table that is not loaded yields nothing. */
    public List<ItemStack> roll(ResourceLocation tableId, LootContext context) {
        return new ArrayList<>();
    }
}
