// Stand-in for Forge's SoundDefinitionsProvider: writes assets/<modid>/sounds.json; each sound file named must
// be on the class path.
package net.minecraftforge.common.data;

import com.google.gson.*;
import java.io.IOException;
import java.util.function.Supplier;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public abstract class SoundDefinitionsProvider implements DataProvider {
    private final PackOutput output;
    private final String modId;
    private final ExistingFileHelper helper;
    private final JsonObject json = new JsonObject();

    protected SoundDefinitionsProvider(PackOutput output, String modId, ExistingFileHelper helper) {
        this.output = output;
        this.modId = modId;
        this.helper = helper;
    }

    public abstract void registerSounds();

    protected static ResourceLocation sound(String name) { return new ResourceLocation(name); }

    protected void add(Supplier<SoundEvent> event, SoundDefinition definition) {
        for (JsonElement file : definition.sounds) {
            if (!helper.exists(new ResourceLocation(file.getAsString()), "sounds", ".ogg")) throw new IllegalStateException("Sound " + file + " does not exist");
        }
        json.add(event.get().getLocation().m_135815_(), definition.json);
    }

    /**
     * Runs at once and throws IOException, unlike Forge's run, which takes a CachedOutput and
     * returns a CompletableFuture.
     */
    @Override
    public void run() throws IOException {
        registerSounds();
        output.writeJson("assets", "", new ResourceLocation(modId, "sounds"), json);
    }
}
