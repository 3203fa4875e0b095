// Stand-in for Minecraft's LootContextParamSets (host): the kinds of context a table is rolled in.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    public static final LootContextParamSet f_81421_ = new LootContextParamSet("minecraft:block");

    public record LootContextParamSet(String name) {
    }
}
