/*
 * Loot modifier that appends one adzuki bean stack to loot rolled from four fixed grass and fern
 * block tables, and passes every other table's loot through unchanged. Its codec carries only the
 * condition array. The serialized conditions decide when doApply runs, and TARGET_TABLES decides
 * which tables it affects.
 */
package com.tordevio.nydelight.common.loot;

import com.google.common.base.Suppliers;
import com.tordevio.nydelight.registry.ModItems;
import com.mojang.logging.LogUtils;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

import org.slf4j.Logger;

public class AdzukiDropModifier extends LootModifier {

    /**
     * Memoized, so the codec is built on the first get() and reused after that. codecStart reads
     * only the conditions, which go straight to the constructor.
     */
    public static final Supplier<Codec<AdzukiDropModifier>> CODEC = Suppliers.memoize(
            () -> RecordCodecBuilder.create(inst -> codecStart(inst).apply(inst, AdzukiDropModifier::new))
    );

    // 対象とするLootTableのResourceLocationをSetに格納（ハードコード）
    private static final Set<ResourceLocation> TARGET_TABLES = Set.of(
            new ResourceLocation("minecraft", "blocks/grass"),
            new ResourceLocation("minecraft", "blocks/tall_grass"),
            new ResourceLocation("minecraft", "blocks/fern"),
            new ResourceLocation("minecraft", "blocks/large_fern")
    );

    public AdzukiDropModifier(LootItemCondition[] conditionsIn) {
        super(conditionsIn);
    }

    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Adds to the incoming list in place and returns that same list. For example, an empty list
     * from blocks/fern becomes one stack of count 1, while a list from any table outside the set
     * comes back as it was. Calling contains on a Set.of set throws NullPointerException for a
     * null table id.
     */
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // Contextから元のテーブルIDを取得
        final ResourceLocation tableId = context.getQueriedLootTableId();

        // テーブルIDが対象のSetに含まれている場合
        if (TARGET_TABLES.contains(tableId)) {
            // アズキを1つ追加
            generatedLoot.add(new ItemStack(ModItems.ADZUKI_BEANS.get()));
        }

        // 元のアイテムリストを返す
        return generatedLoot;
    }

    /**
     * Every instance reports the one shared, memoized codec.
     */
    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
