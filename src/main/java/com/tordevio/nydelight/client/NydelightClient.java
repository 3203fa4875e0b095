/*
 * Client initializer that, once at client start, assigns render layers to three blocks, binds
 * renderers to the two block entity types and registers the model layers those renderers bake.
 */
package com.tordevio.nydelight.client;

import com.tordevio.nydelight.client.model.MochiMortarContentModel;
import com.tordevio.nydelight.client.model.OsechiBoxLidModel;
import com.tordevio.nydelight.client.renderer.MochiMortarRenderer;
import com.tordevio.nydelight.client.renderer.OsechiBoxRenderer;
import com.tordevio.nydelight.registry.ModBlockEntities;
import com.tordevio.nydelight.registry.ModBlocks;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_5616;

/**
 * The annotation restricts this class to the client environment, so a dedicated server never loads
 * its client-only references.
 */
@Environment(EnvType.CLIENT)
public class NydelightClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Register block render layers
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ADZUKI_CROP, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.KADOMATSU, class_1921.method_23581());
        // Only these three blocks get a non-default layer; any other block keeps its default
        // rendering.
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.SHIMEKAZARI, class_1921.method_23581());

        // Register the Osechi Box block entity renderer
        class_5616.method_32144(ModBlockEntities.OSECHI_BOX, OsechiBoxRenderer::new);
        // Register the Mochi Mortar block entity renderer
        class_5616.method_32144(ModBlockEntities.MOCHI_MORTAR, MochiMortarRenderer::new);

        // Register the model layers the renderers bake
        EntityModelLayerRegistry.registerModelLayer(MochiMortarContentModel.LAYER_LOCATION, MochiMortarContentModel::createBodyLayer);
        // Each layer location is paired with the factory that builds its geometry; a renderer that
        // bakes a location missing here has no definition to bake from.
        EntityModelLayerRegistry.registerModelLayer(OsechiBoxLidModel.LAYER_LOCATION, OsechiBoxLidModel::createBodyLayer);
    }
}
