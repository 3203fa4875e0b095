// Stand-in for Forge's SoundDefinition: the sound files (assets/<namespace>/sounds/<path>.ogg) and subtitle of
// a sound event, as JSON.
package net.minecraftforge.common.data;

import com.google.gson.*;
import net.minecraft.resources.ResourceLocation;

public final class SoundDefinition {
    final JsonObject json = new JsonObject();
    final JsonArray sounds = new JsonArray();

    public static SoundDefinition definition() { return new SoundDefinition(); }

    public SoundDefinition with(ResourceLocation... files) {
        for (ResourceLocation file : files) sounds.add(file.toString());
        json.add("sounds", sounds);
        return this;
    }

    public SoundDefinition subtitle(String subtitle) {
        json.addProperty("subtitle", subtitle);
        return this;
    }
}
