// Stand-in for Minecraft's BlockLootSubProvider (host, with Forge's getKnownBlocks): block loot tables and the
// helpers that build them; every known block must get its own table, and no other table is made.
package net.minecraft.data.loot;

import com.google.gson.JsonParser;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.*;

public abstract class BlockLootSubProvider {
    private final Set<Item> explosionResistant;
    private final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) { this.explosionResistant = explosionResistant; }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() { return BuiltInRegistries.BLOCK.getKeys().stream().map(BuiltInRegistries.BLOCK::getValue).toList(); }

    protected void m_247577_(Block block, LootTable.Builder table) { map.put(block.getLootTable(), table); }

    protected void m_245724_(Block block) {
        LootPool.Builder pool = LootPool.lootPool().add(LootItem.m_79579_(block));
        if (!explosionResistant.contains(block.m_5456_())) pool.when(ExplosionCondition::new);
        m_247577_(block, LootTable.lootTable().withPool(pool));
    }

    /** Grown: the grown item, and seeds with a fortune bonus (binomial, 3 + level tries at 4/7); else a seed. */
    protected LootTable.Builder m_245238_(Block crop, Item grownItem, Item seedsItem, LootItemCondition.Builder grownCondition) {
        return LootTable.lootTable()
                .withPool(LootPool.lootPool().add(LootItem.m_79579_(grownItem).when(grownCondition).otherwise(LootItem.m_79579_(seedsItem))))
                .withPool(LootPool.lootPool().when(grownCondition).add(LootItem.m_79579_(seedsItem).apply(JsonParser.parseString("{\"function\": \"minecraft:apply_bonus\", "
                        + "\"enchantment\": \"minecraft:fortune\", \"formula\": \"minecraft:binomial_with_bonus_count\", \"parameters\": {\"extra\": 3, \"probability\": 0.5714286}}").getAsJsonObject())))
                .apply(JsonParser.parseString("{\"function\": \"minecraft:explosion_decay\"}").getAsJsonObject());
    }

    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        // Every known block needs a table here, unlike Minecraft, which skips blocks whose table
        // is the empty one, blocks with disabled features and a table already handled for an
        // earlier block.
        for (Block block : getKnownBlocks()) {
            LootTable.Builder table = map.remove(block.getLootTable());
            if (table == null) throw new IllegalStateException("Missing loottable '" + block.getLootTable() + "' for '" + BuiltInRegistries.BLOCK.getKey(block) + "'");
            output.accept(block.getLootTable(), table);
        }
        if (!map.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
    }
}
