// Stand-in for Minecraft's ContainerHelper (host): item lists saved as "Items" with their slots.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        List<CompoundTag> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).m_41619_()) {
                CompoundTag itemTag = items.get(i).save(new CompoundTag());
                // Slot is stored as an int here; Minecraft stores it as a byte.
                itemTag.m_128405_("Slot", i);
                list.add(itemTag);
            }
        }
        tag.put("Items", list);
        return tag;
    }

    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        for (CompoundTag itemTag : tag.getList("Items")) {
            int slot = itemTag.m_128451_("Slot");
            if (slot >= 0 && slot < items.size()) items.set(slot, ItemStack.of(itemTag));
        }
    }
}
