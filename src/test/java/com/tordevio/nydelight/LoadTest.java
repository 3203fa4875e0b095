/*
 * Starts the mod as a dedicated server and checks what it registered. The checks cover the counts
 * of blocks, items and block entity types, the single sound, the two loot modifier serializers,
 * and the creative tab's name, icon and exact item order.
 */
package com.tordevio.nydelight;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.tordevio.nydelight.registry.ModItems;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.fml.loading.StandInLauncher.LoadedMod;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** The server start registers everything the mod declares. */
class LoadTest {
    @Test
    void serverStartRegistersTheMod() throws Exception {
        LoadedMod mod = StandInLauncher.load(Dist.DEDICATED_SERVER);
        assertEquals(Nydelight.class, mod.instance().getClass());
        // Seven blocks against nineteen items, so many items have no block of their own.
        assertEquals(7, StandInLauncher.registered(mod, BuiltInRegistries.BLOCK).size());
        assertEquals(19, StandInLauncher.registered(mod, BuiltInRegistries.f_257033_).size());
        assertEquals(4, StandInLauncher.registered(mod, BuiltInRegistries.BLOCK_ENTITY_TYPE).size());
        // Ids are compared as ordered lists, so registration order matters for sounds and
        // serializers.
        assertEquals(List.of(new ResourceLocation("nydelight:mochi_pounding")), mod.registered().get(BuiltInRegistries.SOUND_EVENT.getRegistryKey()));
        assertEquals(List.of(new ResourceLocation("nydelight:add_item"), new ResourceLocation("nydelight:adzuki_drop")),
                mod.registered().get(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS));

        // The tab is the first creative tab the mod registered.
        CreativeModeTab tab = StandInLauncher.registered(mod, BuiltInRegistries.CREATIVE_MODE_TAB).get(0);
        assertEquals("New Year's Delight", tab.getDisplayName().getString());
        assertEquals(ModItems.OSECHI_BOX.get(), tab.getIconItem().m_41720_());
        List<String> items = tab.getDisplayItems().stream().map(ItemStack::m_41720_).map(Object::toString).toList();
        // The display order must match exactly; the empty and filled osechi boxes are separate
        // items placed next to each other.
        assertEquals(List.of("mochi", "toshikoshi_soba", "ozoni", "datemaki", "kuromame", "kurikinton", "empty_osechi_box",
                "osechi_box", "mochi_mortar", "kadomatsu", "shimekazari", "kagami_mochi", "amazake", "raw_sea_bream",
                "cooked_sea_bream", "adzuki_beans", "kine", "ohagi", "botamochi").stream().map(p -> "nydelight:" + p).toList(), items);
    }
}
