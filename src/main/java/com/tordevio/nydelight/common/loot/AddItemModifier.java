package com.tordevio.nydelight.common.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loot modifier that appends one stack of a fixed item to the loot of every table whose
 * conditions pass; the data files pick the tables through their conditions.
 */
public class AddItemModifier extends LootModifier {

    /**
     * Memoized like AdzukiDropModifier.CODEC; the item is written by its registry id.
     */
    public static final Supplier<Codec<AddItemModifier>> CODEC = Suppliers.memoize(
            () -> RecordCodecBuilder.create(inst -> codecStart(inst)
                    .and(ForgeRegistries.ITEMS.getCodec().fieldOf("item").forGetter(m -> m.item))
                    .apply(inst, AddItemModifier::new))
    );

    /**
     * Stored as decoded; the same item is added on every pass.
     */
    private final Item item;

    /**
     * conditionsIn alone decides when doApply runs; the data files give, for example, a
     * loot_table_id and a 0.0625 random_chance.
     */
    public AddItemModifier(LootItemCondition[] conditionsIn, Item item) {
        super(conditionsIn);
        this.item = item;
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // Appends one single-count stack after the table's own loot and leaves existing entries
        // untouched; the list is changed in place and returned.
        generatedLoot.add(new ItemStack(item));
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        // Returns the one memoized codec, so encoding and decoding share the same field layout.
        return CODEC.get();
    }
}
