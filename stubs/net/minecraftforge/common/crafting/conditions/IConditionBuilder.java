// Stand-in for Forge's IConditionBuilder: helpers for recipe load conditions (none used here).
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
