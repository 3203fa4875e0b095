// Stand-in for Minecraft's ExplosionCondition (host): survives_explosion; without an explosion it passes.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.LootContext;

public record ExplosionCondition() implements LootItemCondition {
    /**
     * Always passes here; Minecraft rolls against the explosion radius when one is given.
     */
    @Override public boolean test(LootContext context) { return true; }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:survives_explosion");
        return json;
    }
}
