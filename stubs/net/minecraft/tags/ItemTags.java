// Stand-in for Minecraft's ItemTags (host): the vanilla item tags the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> f_13182_ = new TagKey<>(Registries.ITEM, new ResourceLocation("logs"));
}
