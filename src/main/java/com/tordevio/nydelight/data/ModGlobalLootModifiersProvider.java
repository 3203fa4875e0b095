/*
 * Data generator for three global loot modifier entries in the nydelight namespace, each an
 * AddItemModifier built from a condition array and an item. Forge applies a modifier only when
 * every condition in its array passes. So the sea bream entry is gated by the fishing table id
 * alone, while the two adzuki entries also need a random roll.
 */
package com.tordevio.nydelight.data;

import com.tordevio.nydelight.common.loot.AddItemModifier;
import com.tordevio.nydelight.registry.ModItems;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;
import net.minecraftforge.common.loot.LootTableIdCondition;

public class ModGlobalLootModifiersProvider extends GlobalLootModifierProvider {
    public ModGlobalLootModifiersProvider(PackOutput output) {
        super(output, "nydelight");
    }

    /**
     * 0.0625F is a 1 in 16 chance on each roll of the grass or tall grass table. The rate is
     * written separately in each entry, so changing one leaves the other as it is.
     */
    @Override
    protected void start() {
        // 鯛を釣りのルートドロップへ追加
        this.add("add_sea_bream_to_fishing", new AddItemModifier(new LootItemCondition[]{
                LootTableIdCondition.builder(new ResourceLocation("minecraft", "gameplay/fishing/fish")).m_6409_()
        }, ModItems.RAW_SEA_BREAM.get()));

        // 草からアズキを6.25%の確率でドロップ
        this.add("add_adzuki_beans_to_grass", new AddItemModifier(new LootItemCondition[]{
                LootTableIdCondition.builder(new ResourceLocation("minecraft", "blocks/grass")).m_6409_(),
                LootItemRandomChanceCondition.m_81927_(0.0625F).m_6409_()  // 6.25%の確率で
        }, ModItems.ADZUKI_BEANS.get()));

        // 背の高い草からアズキを6.25%の確率でドロップ
        this.add("add_adzuki_beans_to_tall_grass", new AddItemModifier(new LootItemCondition[]{
                LootTableIdCondition.builder(new ResourceLocation("minecraft", "blocks/tall_grass")).m_6409_(),
                LootItemRandomChanceCondition.m_81927_(0.0625F).m_6409_()  // 6.25%の確率で
        }, ModItems.ADZUKI_BEANS.get()));
    }
}
