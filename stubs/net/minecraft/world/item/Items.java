// Stand-in for Minecraft's Items (host): the vanilla items the mod names, under their real ids.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item AIR = register("air");
    public static final Item f_41905_ = register("stone");
    public static final Item f_41911_ = register("bamboo");
    public static final Item f_41897_ = register("spruce_leaves");
    public static final Item f_42796_ = register("dark_oak_planks");
    public static final Item f_42398_ = register("stick");
    public static final Item f_42399_ = register("bowl");
    public static final Item WHEAT_SEEDS = register("wheat_seeds");
    public static final Item f_42405_ = register("wheat");
    public static final Item f_42501_ = register("sugar");
    public static final Item f_42516_ = register("paper");
    public static final Item f_42521_ = register("egg");
    public static final Item f_42536_ = register("orange_dye");
    public static final Item f_42539_ = register("yellow_dye");
    public static final Item f_42576_ = register("dried_kelp");
    public static final Item f_42581_ = register("chicken");
    public static final Item f_42619_ = register("carrot");
    public static final Item f_42620_ = register("potato");
    public static final Item f_42749_ = register("iron_nugget");

    /**
     * Every item here is a plain Item with default properties: none is a block item, eggs stack to
     * 64 instead of 16, and carrot, potato, chicken and kelp have no food.
     */
    private static Item register(String id) {
        return BuiltInRegistries.f_257033_.register(new ResourceLocation(id), new Item(new Item.Properties()));
    }
}
