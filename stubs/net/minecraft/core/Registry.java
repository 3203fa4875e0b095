// Stand-in for Minecraft's registries (host): ids to values in registration order; a default
// key answers for ids that are absent (minecraft:air for items and blocks).
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class Registry<T> implements IForgeRegistry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final ResourceLocation defaultKey;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultKey) {
        this.key = key;
        this.defaultKey = defaultKey;
    }

    public <V extends T> V register(ResourceLocation id, V value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in " + key);
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    public T m_7745_(ResourceLocation id) {
        T value = byId.get(id);
        return value == null && defaultKey != null ? byId.get(defaultKey) : value;
    }

    @Override public T getValue(ResourceLocation id) { return m_7745_(id); }
    /**
     * An unregistered value gives null even with a default key, unlike Minecraft's defaulted
     * registries, which return the default key.
     */
    @Override public ResourceLocation getKey(T value) { return byValue.get(value); }
    @Override public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    @Override public Set<ResourceLocation> getKeys() { return byId.keySet(); }
    @Override public ResourceKey<? extends Registry<T>> getRegistryKey() { return key; }

    @Override
    public Codec<T> getCodec() {
        return Codec.of(value -> new com.google.gson.JsonPrimitive(getKey(value).toString()), json -> {
            ResourceLocation id = new ResourceLocation(json.getAsString());
            if (!byId.containsKey(id)) throw new IllegalArgumentException("Unknown registry key in " + key + ": " + id);
            return byId.get(id);
        });
    }
}
