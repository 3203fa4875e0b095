// Stand-in for Minecraft's FishingHook (host): a player's line; reeling in a bite rolls the fish table.
package net.minecraft.world.entity.projectile;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.*;

public record FishingHook(Player player) {
    /** The catch of minecraft:gameplay/fishing/fish, spawned at the player. */
    public List<ItemStack> retrieve(ItemStack rod) {
        // The fish table is always rolled, with no bite needed, while the game rolls
        // gameplay/fishing.
        ResourceLocation table = new ResourceLocation("gameplay/fishing/fish");
        List<ItemStack> loot = LootDataManager.INSTANCE.roll(table, new LootContext(table, player.level().f_46441_, null, rod));
        loot.forEach(stack -> player.level().m_7967_(new ItemEntity(player.level(), player.getX(), player.getY(), player.getZ(), stack)));
        return loot;
    }
}
