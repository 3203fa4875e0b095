// Stand-in for Minecraft's ItemStack (host): an item and a count.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() { return m_41619_() ? Items.AIR : item; }
    public boolean m_41619_() { return this == f_41583_ || item == null || item == Items.AIR || count <= 0; }
    public int getCount() { return m_41619_() ? 0 : count; }
    public void m_41774_(int amount) { count -= amount; }
    public void grow(int amount) { count += amount; }

    public ItemStack m_41620_(int amount) {
        int taken = Math.min(amount, count);
        ItemStack split = new ItemStack(item, taken);
        m_41774_(taken);
        return split;
    }

    public ItemStack m_41777_() { return m_41619_() ? f_41583_ : new ItemStack(item, count); }
    public int getMaxStackSize() { return m_41720_().getMaxStackSize(); }
    public boolean is(Item other) { return m_41720_() == other; }

    public CompoundTag save(CompoundTag tag) {
        tag.putString("id", String.valueOf(BuiltInRegistries.f_257033_.getKey(m_41720_())));
        // Count is written as an int and no item tag is saved, whereas Minecraft's stack writes
        // Count as a byte and also saves its tag.
        tag.m_128405_("Count", count);
        return tag;
    }

    public static ItemStack of(CompoundTag tag) {
        return new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(tag.getString("id"))), tag.m_128451_("Count"));
    }

    @Override public String toString() { return getCount() + " " + m_41720_(); }
}
