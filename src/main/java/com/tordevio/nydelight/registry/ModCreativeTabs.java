/*
 * Builds the mod's creative tab, which shows the text New Year's Delight, takes an osechi box
 * stack from a supplier, and fills its contents through a callback. These values are suppliers or
 * lambdas, so the item lookups run only when the callbacks are invoked, after items are
 * registered. CREATIVE_TABS must be attached to the mod event bus for the tab to exist.
 */
package com.tordevio.nydelight.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.f_279569_, "nydelight");

    public static final RegistryObject<CreativeModeTab> NEW_YEARS_DELIGHT_TAB = CREATIVE_TABS.register("new_years_delight_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237113_("New Year's Delight"))
                    .m_257737_(() -> new ItemStack(ModItems.OSECHI_BOX.get()))
                    .m_257501_((parameters, output) -> {
                        // Lists each of the 19 items in ModItems, one call per item. An item added
                        // to ModItems shows up in this tab only once a matching line is added
                        // here, and the order of these calls is the order the items are handed
                        // over.
                        output.m_246326_(ModItems.MOCHI.get());
                        output.m_246326_(ModItems.TOSHIKOSHI_SOBA.get());
                        output.m_246326_(ModItems.OZONI.get());
                        output.m_246326_(ModItems.DATEMAKI.get());
                        output.m_246326_(ModItems.KUROMAME.get());
                        output.m_246326_(ModItems.KURIKINTON.get());
                        output.m_246326_(ModItems.EMPTY_OSECHI_BOX.get());
                        output.m_246326_(ModItems.OSECHI_BOX.get());
                        output.m_246326_(ModItems.MOCHI_MORTAR.get());
                        output.m_246326_(ModItems.KADOMATSU.get());
                        output.m_246326_(ModItems.SHIMEKAZARI.get());
                        output.m_246326_(ModItems.KAGAMI_MOCHI.get());
                        output.m_246326_(ModItems.AMAZAKE.get());
                        output.m_246326_(ModItems.RAW_SEA_BREAM.get());
                        output.m_246326_(ModItems.COOKED_SEA_BREAM.get());
                        output.m_246326_(ModItems.ADZUKI_BEANS.get());
                        output.m_246326_(ModItems.KINE.get());
                        output.m_246326_(ModItems.OHAGI.get());
                        output.m_246326_(ModItems.BOTAMOCHI.get());
                    }).m_257652_());
}
