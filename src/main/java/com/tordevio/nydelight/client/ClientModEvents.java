/*
 * Hooks client-only setup into the mod event bus. The listeners give three blocks a render layer,
 * attach renderers to the mortar and osechi box block entities, and supply the layer definitions
 * that those renderers later bake their models from. Renderer and layer definition are linked only
 * through each model's LAYER_LOCATION constant, so both registrations must use the same constants.
 */
package com.tordevio.nydelight.client;

import com.tordevio.nydelight.client.model.MochiMortarContentModel;
import com.tordevio.nydelight.client.model.OsechiBoxLidModel;
import com.tordevio.nydelight.client.renderer.MochiMortarRenderer;
import com.tordevio.nydelight.client.renderer.OsechiBoxRenderer;
import com.tordevio.nydelight.registry.ModBlockEntities;
import com.tordevio.nydelight.registry.ModBlocks;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ClientModEvents {

    /**
     * Only adds listeners; none of the setup runs until the bus fires the matching events.
     */
    public static void register(IEventBus modEventBus) {
        modEventBus.addListener(ClientModEvents::registerRenderers);
        modEventBus.addListener(ClientModEvents::registerLayerDefinitions);
        modEventBus.addListener(ClientModEvents::clientSetup);
    }

    public static void clientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the render layer changes to the main thread instead of running them
        // inside the setup listener.
        event.enqueueWork(() -> {
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ADZUKI_CROP.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.KADOMATSU.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.SHIMEKAZARI.get(), RenderType.m_110463_());
        });
    }

    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(ModBlockEntities.MOCHI_MORTAR.get(), MochiMortarRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.OSECHI_BOX.get(), OsechiBoxRenderer::new);
    }

    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(MochiMortarContentModel.LAYER_LOCATION, MochiMortarContentModel::createBodyLayer);
        event.registerLayerDefinition(OsechiBoxLidModel.LAYER_LOCATION, OsechiBoxLidModel::createBodyLayer);
    }
}
