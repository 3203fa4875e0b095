// Stand-in for the Forge client start (host): loads the mod on the client, posts the client events
// (client setup, renderers, layer definitions), makes the block entity renderers with the baked
// model layers, runs the JEI plug-ins, and prints what was registered.
package net.minecraftforge.fml.loading;

import java.util.LinkedHashMap;
import java.util.Map;
import mezz.jei.library.StandInJei;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.loading.StandInLauncher.LoadedMod;

public final class StandInClient {
    private static LoadedClient started;

    public record LoadedClient(LoadedMod mod, BlockEntityRendererProvider.Context models, StandInJei jei) {
    }

    private StandInClient() {
    }

    /** Starts the client once per run: the later calls answer the same client. */
    public static synchronized LoadedClient start() throws Exception {
        if (started != null) return started;
        LoadedMod mod = StandInLauncher.load(Dist.CLIENT);
        FMLClientSetupEvent setup = new FMLClientSetupEvent();
        // Listeners run here one after another on the calling thread, and the enqueued work runs
        // right after on that same thread; Forge dispatches this event to mods in parallel and
        // runs their enqueued work later on the main thread.
        mod.modEventBus().post(setup);
        setup.runEnqueuedWork();
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        mod.modEventBus().post(renderers);
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        mod.modEventBus().post(layers);
        Map<ModelLayerLocation, LayerDefinition> definitions = new LinkedHashMap<>();
        layers.layers().forEach((location, layer) -> definitions.put(location, layer.get()));
        BlockEntityRendererProvider.Context models = new BlockEntityRendererProvider.Context(definitions);
        renderers.providers().forEach((type, provider) -> Minecraft.m_91087_().blockEntityRenderers().put(type, provider.create(models)));
        started = new LoadedClient(mod, models, StandInJei.load());
        return started;
    }

    public static void print(LoadedClient client) {
        StandInLauncher.print(client.mod());
        ItemBlockRenderTypes.renderLayers().forEach((block, type) -> System.out.println("Render layer " + block + ": " + type));
        Minecraft.m_91087_().blockEntityRenderers().forEach((type, renderer) -> System.out.println("Block entity renderer "
                + BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type) + ": " + renderer.getClass().getName()));
        client.models().baked().forEach((location, root) -> System.out.println("Baked model layer " + location + ": " + root.children().keySet()));
        client.jei().describe().forEach(System.out::println);
    }
}
