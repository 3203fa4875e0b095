// Stand-in for Minecraft's LootContext (host), with Forge's queried table id: what a loot roll
// knows (the table asked for, a random source, the block state broken and the tool).
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class LootContext {
    private final ResourceLocation queriedLootTableId;
    private final RandomSource random;
    private final BlockState blockState;
    private final ItemStack tool;

    public LootContext(ResourceLocation queriedLootTableId, RandomSource random, BlockState blockState, ItemStack tool) {
        this.queriedLootTableId = queriedLootTableId;
        this.random = random;
        this.blockState = blockState;
        this.tool = tool;
    }

    public ResourceLocation getQueriedLootTableId() { return queriedLootTableId; }
    public RandomSource m_230907_() { return random; }
    public BlockState getBlockState() { return blockState; }
}
