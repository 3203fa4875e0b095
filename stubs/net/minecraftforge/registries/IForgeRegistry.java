// Stand-in for Forge's IForgeRegistry: a registry seen through Forge.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceKey<? extends Registry<V>> getRegistryKey();

    V getValue(ResourceLocation id);

    ResourceLocation getKey(V value);

    boolean containsKey(ResourceLocation id);

    Set<ResourceLocation> getKeys();

    Codec<V> getCodec();
}
