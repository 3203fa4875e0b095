// Stand-in for Minecraft's SoundEvents (host): the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11912_ = SoundEvent.m_262824_(new ResourceLocation("entity.generic.eat"));
    public static final SoundEvent f_12470_ = SoundEvent.m_262824_(new ResourceLocation("entity.slime.squish_small"));
}
