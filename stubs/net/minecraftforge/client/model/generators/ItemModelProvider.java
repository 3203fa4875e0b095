// Stand-in for Forge's ItemModelProvider (and its ItemModelBuilder): writes assets/<modid>/models/item/; an
// existing parent or a texture must be on the class path.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final ExistingFileHelper helper;
    private final Map<String, Builder> builders = new LinkedHashMap<>();

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.helper = existingFileHelper;
    }

    protected abstract void registerModels();

    /**
     * A name always goes under modid here; Forge's provider keeps a namespace given in the name.
     */
    public Builder getBuilder(String path) { return builders.computeIfAbsent(path, p -> new Builder()); }

    public Builder withExistingParent(String name, ResourceLocation parent) {
        if (!helper.exists(parent, "models", ".json")) throw new IllegalStateException("Model at " + parent + " does not exist");
        return getBuilder(name).parent(new ModelFile(parent) { });
    }

    public ResourceLocation modLoc(String path) { return new ResourceLocation(modid, path); }

    @Override
    public void run() throws IOException {
        builders.clear();
        registerModels();
        for (Map.Entry<String, Builder> model : builders.entrySet()) output.writeJson("assets", "models/item", modLoc(model.getKey()), model.getValue().json);
    }

    public class Builder {
        private final JsonObject json = new JsonObject();

        public Builder parent(ModelFile parent) {
            json.addProperty("parent", parent.location.toString());
            return this;
        }

        public Builder texture(String key, ResourceLocation texture) {
            if (!helper.exists(texture, "textures", ".png")) throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
            if (!json.has("textures")) json.add("textures", new JsonObject());
            json.getAsJsonObject("textures").addProperty(key, texture.toString());
            return this;
        }
    }
}
