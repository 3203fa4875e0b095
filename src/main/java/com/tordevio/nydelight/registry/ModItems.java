/*
 * Registers the mod's 19 items in a deferred register in the nydelight namespace, and defines the
 * food values that most of them use. Plain food items take a FoodProperties constant, while block
 * items take a block from ModBlocks, read inside their suppliers so the lookup happens during item
 * registration, after blocks are registered. The constants are built eagerly when the class loads,
 * whereas each Item is created only when the register runs.
 */
package com.tordevio.nydelight.registry;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "nydelight");

    /**
     * Each food constant chains two settings, an integer then a fraction. MOCHI_FOOD and
     * KUROMAME_FOOD both use 3 and 0.3, yet they are separate objects, so changing one leaves the
     * other alone.
     */
    public static final FoodProperties MOCHI_FOOD = new FoodProperties.Builder().m_38760_(3).m_38758_(0.3f).m_38767_();
    public static final FoodProperties TOSHIKOSHI_SOBA_FOOD = new FoodProperties.Builder().m_38760_(8).m_38758_(0.8f).m_38767_();
    public static final FoodProperties OZONI_FOOD = new FoodProperties.Builder().m_38760_(10).m_38758_(0.8f).m_38767_();
    public static final FoodProperties DATEMAKI_FOOD = new FoodProperties.Builder().m_38760_(5).m_38758_(0.6f).m_38767_();
    public static final FoodProperties KUROMAME_FOOD = new FoodProperties.Builder().m_38760_(3).m_38758_(0.3f).m_38767_();
    public static final FoodProperties KURIKINTON_FOOD = new FoodProperties.Builder().m_38760_(4).m_38758_(0.5f).m_38767_();
    /**
     * The probability argument of 1.0 means the effect is always applied. The instance lasts 200
     * ticks, which is ten seconds at the usual 20 ticks per second, at amplifier 0, the first
     * level. The supplier builds a fresh MobEffectInstance each time it is called.
     */
    public static final FoodProperties AMAZAKE_FOOD = new FoodProperties.Builder().m_38760_(2).m_38758_(0.4f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19605_, 200, 0), 1.0f)
            .m_38765_() // Can drink when not hungry
            .m_38767_();
    
    // Raw/Cooked Sea Bream
    public static final FoodProperties RAW_SEA_BREAM_FOOD = new FoodProperties.Builder().m_38760_(2).m_38758_(0.1f).m_38767_();
    public static final FoodProperties COOKED_SEA_BREAM_FOOD = new FoodProperties.Builder().m_38760_(6).m_38758_(0.8f).m_38767_();
    
    /**
     * Ohagi and botamochi carry identical values, 5 and 0.6, but in separate constants.
     */
    public static final FoodProperties OHAGI_FOOD = new FoodProperties.Builder().m_38760_(5).m_38758_(0.6f).m_38767_();
    public static final FoodProperties BOTAMOCHI_FOOD = new FoodProperties.Builder().m_38760_(5).m_38758_(0.6f).m_38767_();

    public static final RegistryObject<Item> MOCHI = ITEMS.register("mochi",
            () -> new Item(new Item.Properties().m_41489_(MOCHI_FOOD)));

    public static final RegistryObject<Item> TOSHIKOSHI_SOBA = ITEMS.register("toshikoshi_soba",
            () -> new Item(new Item.Properties().m_41489_(TOSHIKOSHI_SOBA_FOOD)));

    public static final RegistryObject<Item> OZONI = ITEMS.register("ozoni",
            () -> new Item(new Item.Properties().m_41489_(OZONI_FOOD)));

    public static final RegistryObject<Item> DATEMAKI = ITEMS.register("datemaki",
            () -> new Item(new Item.Properties().m_41489_(DATEMAKI_FOOD)));

    public static final RegistryObject<Item> KUROMAME = ITEMS.register("kuromame",
            () -> new Item(new Item.Properties().m_41489_(KUROMAME_FOOD)));

    public static final RegistryObject<Item> KURIKINTON = ITEMS.register("kurikinton",
            () -> new Item(new Item.Properties().m_41489_(KURIKINTON_FOOD)));

    /**
     * Block items read their block through ModBlocks inside the supplier; calling that get()
     * outside registration would fail because the block is not yet set.
     */
    public static final RegistryObject<Item> EMPTY_OSECHI_BOX = ITEMS.register("empty_osechi_box",
            () -> new BlockItem(ModBlocks.EMPTY_OSECHI_BOX.get(), new Item.Properties().m_41487_(64)));

    public static final RegistryObject<Item> MOCHI_MORTAR = ITEMS.register("mochi_mortar",
            () -> new BlockItem(ModBlocks.MOCHI_MORTAR.get(), new Item.Properties()));

    public static final RegistryObject<Item> KADOMATSU = ITEMS.register("kadomatsu",
            () -> new BlockItem(ModBlocks.KADOMATSU.get(), new Item.Properties()));

    public static final RegistryObject<Item> SHIMEKAZARI = ITEMS.register("shimekazari",
            () -> new BlockItem(ModBlocks.SHIMEKAZARI.get(), new Item.Properties()));
            
    public static final RegistryObject<Item> AMAZAKE = ITEMS.register("amazake",
            () -> new Item(new Item.Properties().m_41489_(AMAZAKE_FOOD).m_41487_(16)));
            
    public static final RegistryObject<Item> RAW_SEA_BREAM = ITEMS.register("raw_sea_bream",
            () -> new Item(new Item.Properties().m_41489_(RAW_SEA_BREAM_FOOD)));

    public static final RegistryObject<Item> COOKED_SEA_BREAM = ITEMS.register("cooked_sea_bream",
            () -> new Item(new Item.Properties().m_41489_(COOKED_SEA_BREAM_FOOD)));
            
    /**
     * The kine has no food value; the mochi pounding JEI recipe shows it in the catalyst slot.
     */
    public static final RegistryObject<Item> KINE = ITEMS.register("kine",
            () -> new Item(new Item.Properties().m_41487_(1)));
            
    public static final RegistryObject<Item> KAGAMI_MOCHI = ITEMS.register("kagami_mochi",
            () -> new BlockItem(ModBlocks.KAGAMI_MOCHI.get(), new Item.Properties()));

    public static final RegistryObject<Item> OSECHI_BOX = ITEMS.register("osechi_box",
            () -> new BlockItem(ModBlocks.OSECHI_BOX.get(), new Item.Properties()));

    /**
     * Adzuki beans are an ItemNameBlockItem for the crop, so using them places ADZUKI_CROP while
     * the item keeps its own name. Their food values, 1 and 0.1, are built inline rather than
     * taken from a shared constant.
     */
    public static final RegistryObject<Item> ADZUKI_BEANS = ITEMS.register("adzuki_beans",
            () -> new ItemNameBlockItem(ModBlocks.ADZUKI_CROP.get(),
                    new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.1f).m_38767_())));

    public static final RegistryObject<Item> OHAGI = ITEMS.register("ohagi",
            () -> new Item(new Item.Properties().m_41489_(OHAGI_FOOD)));

    public static final RegistryObject<Item> BOTAMOCHI = ITEMS.register("botamochi",
            () -> new Item(new Item.Properties().m_41489_(BOTAMOCHI_FOOD)));
}
