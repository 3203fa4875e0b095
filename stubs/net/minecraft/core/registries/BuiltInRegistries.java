// Stand-in for Minecraft's BuiltInRegistries (host): one registry per key, in vanilla order.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class BuiltInRegistries {
    public static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new LinkedHashMap<>();
    public static final Registry<Block> BLOCK = add(Registries.BLOCK, "air");
    public static final Registry<Item> f_257033_ = add(Registries.ITEM, "air");
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = add(Registries.f_256922_, null);
    public static final Registry<SoundEvent> SOUND_EVENT = add(Registries.f_256840_, null);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = add(Registries.f_279569_, null);
    /**
     * Minecraft's BuiltInRegistries has no such field; this registry belongs to Forge.
     */
    public static final Registry<Object> GLOBAL_LOOT_MODIFIER_SERIALIZERS = add(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, null);

    @SuppressWarnings("unchecked")
    private static <T> Registry<T> add(ResourceKey<? extends Registry<?>> key, String defaultKey) {
        Registry<T> registry = new Registry<>((ResourceKey<? extends Registry<T>>) key, defaultKey == null ? null : new ResourceLocation(defaultKey));
        REGISTRIES.put(key, registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> get(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) REGISTRIES.get(key);
    }
}
