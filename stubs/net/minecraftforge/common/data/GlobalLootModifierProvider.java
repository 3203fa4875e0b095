// Stand-in for Forge's GlobalLootModifierProvider: writes each modifier encoded by its registered codec, with
// its "type", and forge's list of them, data/forge/loot_modifiers/global_loot_modifiers.json.
package net.minecraftforge.common.data;

import com.google.gson.*;
import com.mojang.serialization.Codec;
import java.io.IOException;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.loot.IGlobalLootModifier;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();

    public GlobalLootModifierProvider(PackOutput output, String modid) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void start();

    public <T extends IGlobalLootModifier> void add(String modifier, T instance) { toSerialize.put(modifier, instance); }

    /**
     * Runs at once and throws IOException, unlike Forge's run, which takes a CachedOutput and
     * returns a CompletableFuture.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void run() throws IOException {
        start();
        JsonArray entries = new JsonArray();
        for (Map.Entry<String, IGlobalLootModifier> modifier : toSerialize.entrySet()) {
            Codec<IGlobalLootModifier> codec = (Codec<IGlobalLootModifier>) modifier.getValue().codec();
            JsonObject json = new JsonObject();
            json.addProperty("type", Objects.requireNonNull(BuiltInRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getKey(codec), "unregistered codec").toString());
            codec.encode(modifier.getValue()).getAsJsonObject().entrySet().forEach(field -> json.add(field.getKey(), field.getValue()));
            output.writeJson("data", "loot_modifiers", new ResourceLocation(modid, modifier.getKey()), json);
            entries.add(modid + ":" + modifier.getKey());
        }
        JsonObject list = new JsonObject();
        list.addProperty("replace", false);
        list.add("entries", entries);
        output.writeJson("data", "loot_modifiers", new ResourceLocation("forge", "global_loot_modifiers"), list);
    }
}
