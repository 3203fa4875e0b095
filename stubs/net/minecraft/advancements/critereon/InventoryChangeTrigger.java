// Stand-in for Minecraft's InventoryChangeTrigger (host): the criterion of having an item (an id, or #tag).
package net.minecraft.advancements.critereon;

public class InventoryChangeTrigger {
    public record TriggerInstance(String item) {
    }
}
