/*
 * Block loot table generator for the mod. The adzuki crop gets a table conditioned on its AGE
 * block state, and six other blocks each get theirs from a single m_245724_ call. getKnownBlocks
 * gives the base class every block registered in ModBlocks.BLOCKS as the set this provider covers.
 */
package com.tordevio.nydelight.data;

import com.tordevio.nydelight.common.block.AdzukiCropBlock;
import com.tordevio.nydelight.registry.ModBlocks;
import com.tordevio.nydelight.registry.ModItems;

import java.util.Set;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;

public class ModBlockLootTableProvider extends BlockLootSubProvider {
    private final HolderLookup.Provider registries;

    public ModBlockLootTableProvider(HolderLookup.Provider registries) {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
        this.registries = registries;
    }

    @Override
    protected void m_245660_() {
        LootItem.m_79579_(ModItems.ADZUKI_BEANS.get());

        // アズキの作物
        this.m_247577_(ModBlocks.ADZUKI_CROP.get(),
                this.m_245238_(ModBlocks.ADZUKI_CROP.get(),
                        ModItems.ADZUKI_BEANS.get(),
                        ModItems.ADZUKI_BEANS.get(),
                        LootItemBlockStatePropertyCondition.m_81769_(ModBlocks.ADZUKI_CROP.get())
                                .m_81784_(StatePropertiesPredicate.Builder.m_67693_().m_67694_(AdzukiCropBlock.AGE, 7))));

        // その他
        this.m_245724_(ModBlocks.MOCHI_MORTAR.get());
        this.m_245724_(ModBlocks.OSECHI_BOX.get());
        this.m_245724_(ModBlocks.KADOMATSU.get());
        this.m_245724_(ModBlocks.SHIMEKAZARI.get());
        this.m_245724_(ModBlocks.EMPTY_OSECHI_BOX.get());
        this.m_245724_(ModBlocks.KAGAMI_MOCHI.get());
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Each registry entry is resolved with get(), so this only works once the blocks are
        // registered. The returned list is unmodifiable.
        return ModBlocks.BLOCKS.getEntries().stream().map(entry -> entry.get()).toList();
    }
}
