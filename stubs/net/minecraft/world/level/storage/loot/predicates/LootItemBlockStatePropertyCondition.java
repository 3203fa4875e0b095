// Stand-in for Minecraft's LootItemBlockStatePropertyCondition (host): the broken state is of the block, with
// the given property values.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootContext;

public record LootItemBlockStatePropertyCondition(Block block, StatePropertiesPredicate properties) implements LootItemCondition {
    public static Builder m_81769_(Block block) { return new Builder(block, new StatePropertiesPredicate(new JsonObject())); }

    public static LootItemCondition fromJson(JsonObject json) {
        return new LootItemBlockStatePropertyCondition(BuiltInRegistries.BLOCK.getValue(new ResourceLocation(json.get("block").getAsString())),
                new StatePropertiesPredicate(json.getAsJsonObject("properties")));
    }

    @Override
    public boolean test(LootContext context) { return context.getBlockState() != null && context.getBlockState().m_60713_(block) && properties.matches(context.getBlockState()); }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:block_state_property");
        json.addProperty("block", BuiltInRegistries.BLOCK.getKey(block).toString());
        json.add("properties", properties.json());
        return json;
    }

    public record Builder(Block block, StatePropertiesPredicate properties) implements LootItemCondition.Builder {
        public Builder m_81784_(StatePropertiesPredicate.Builder builder) { return new Builder(block, builder.build()); }

        @Override public LootItemCondition m_6409_() { return new LootItemBlockStatePropertyCondition(block, properties); }
    }
}
