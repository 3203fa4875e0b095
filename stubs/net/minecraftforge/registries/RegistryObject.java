// Stand-in for Forge's RegistryObject: a registry entry that is filled when its registry fires.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Forge's RegistryObject, this stub has no isPresent or orElse; only get and getId exist.
 */
public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private T value;

    RegistryObject(ResourceLocation id) { this.id = id; }

    @SuppressWarnings("unchecked")
    void updateReference(Registry<?> registry) {
        if (registry.containsKey(id)) value = (T) registry.getValue(id);
    }

    @Override
    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }

    public ResourceLocation getId() { return id; }
}
