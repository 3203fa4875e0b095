// Stand-in for Forge's ExistingFileHelper: whether an asset exists in the packs on the class path.
package net.minecraftforge.common.data;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    public boolean exists(ResourceLocation location, String folder, String suffix) {
        return getClass().getClassLoader().getResource("assets/" + location.m_135827_() + "/" + folder + "/" + location.m_135815_() + suffix) != null;
    }
}
