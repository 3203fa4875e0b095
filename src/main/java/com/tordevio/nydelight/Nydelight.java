/*
 * Forge entry point: when the mod is constructed it attaches each deferred registry and the
 * data-generation listener to the mod event bus, and adds client listeners only when running on
 * the client.
 */
package com.tordevio.nydelight;

import com.tordevio.nydelight.client.ClientModEvents;
import com.tordevio.nydelight.data.DataGenerators;
import com.tordevio.nydelight.registry.ModBlockEntities;
import com.tordevio.nydelight.registry.ModBlocks;
import com.tordevio.nydelight.registry.ModCreativeTabs;
import com.tordevio.nydelight.registry.ModItems;
import com.tordevio.nydelight.registry.ModLootModifiers;
import com.tordevio.nydelight.registry.ModSounds;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(Nydelight.MOD_ID)
public class Nydelight {
    public static final String MOD_ID = "nydelight";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public Nydelight() {
        // The registers must attach to this bus during construction, before the bus fires its
        // registry events.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModSounds.SOUNDS.register(modEventBus);
        ModCreativeTabs.CREATIVE_TABS.register(modEventBus);
        ModLootModifiers.LOOT_MODIFIER_SERIALIZERS.register(modEventBus);
        modEventBus.addListener(DataGenerators::gatherData);
        // The dist check keeps client-only classes from loading on a dedicated server.
        if (FMLEnvironment.dist == Dist.CLIENT) ClientModEvents.register(modEventBus);
        LOGGER.info("New Year's Delight (Forge) 初期化完了！");
    }
}
