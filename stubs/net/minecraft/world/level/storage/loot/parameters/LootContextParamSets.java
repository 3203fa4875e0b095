// Stand-in for Minecraft's LootContextParamSets (host): the kinds of context a table is rolled in.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    public static final LootContextParamSet BLOCK = new LootContextParamSet("minecraft:block");

    public record LootContextParamSet(String name) {
    }
}
