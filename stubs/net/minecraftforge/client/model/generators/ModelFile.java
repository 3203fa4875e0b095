// Stand-in for Forge's ModelFile: a model named as a parent.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public abstract class ModelFile {
    final ResourceLocation location;

    protected ModelFile(ResourceLocation location) { this.location = location; }

    public static class UncheckedModelFile extends ModelFile {
        public UncheckedModelFile(String location) { super(new ResourceLocation(location)); }
    }
}
