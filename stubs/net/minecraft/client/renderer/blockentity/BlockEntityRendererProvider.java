// Stand-in for Minecraft's BlockEntityRendererProvider (host): makes a renderer from a context
// that bakes the registered model layers.
package net.minecraft.client.renderer.blockentity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);

    class Context {
        private final Map<ModelLayerLocation, LayerDefinition> layers;
        private final Map<ModelLayerLocation, ModelPart> baked = new LinkedHashMap<>();

        public Context(Map<ModelLayerLocation, LayerDefinition> layers) { this.layers = layers; }

        public ModelPart m_173582_(ModelLayerLocation location) {
            LayerDefinition layer = layers.get(location);
            if (layer == null) throw new IllegalArgumentException("No model for layer " + location);
            // Ignores texture size when baking and records each baked root; Minecraft's context
            // uses the size and keeps no record.
            ModelPart root = layer.bakeRoot();
            baked.put(location, root);
            return root;
        }

        public Map<ModelLayerLocation, ModelPart> baked() { return baked; }
    }
}
