package com.tordevio.nydelight;

import com.tordevio.nydelight.common.loot.ModLootTableModifiers;
import com.tordevio.nydelight.registry.ModBlockEntities;
import com.tordevio.nydelight.registry.ModBlocks;
import com.tordevio.nydelight.registry.ModCreativeTabs;
import com.tordevio.nydelight.registry.ModItems;
import com.tordevio.nydelight.registry.ModSounds;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common entry point, run on both client and server.
 */
public class Nydelight implements ModInitializer {
    public static final String MOD_ID = "nydelight";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Registration order matters: blocks first so items can reference them, then block
        // entities, sounds, and creative tabs, which list the registered items; loot modifiers
        // come last.
        ModBlocks.init();
        ModItems.init();
        ModBlockEntities.init();
        ModSounds.init();
        ModCreativeTabs.init();
        ModLootTableModifiers.init();
        LOGGER.info("New Year's Delight (Fabric) 初期化完了！");
    }
}
