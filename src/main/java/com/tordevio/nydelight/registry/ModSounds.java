/*
 * Registers one sound event, mochi_pounding. The id given to the sound event repeats the registry
 * name nydelight:mochi_pounding, so the two must change together.
 */
package com.tordevio.nydelight.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.f_256840_, "nydelight");

    public static final RegistryObject<SoundEvent> MOCHI_POUNDING = SOUNDS.register("mochi_pounding",
            () -> SoundEvent.m_262824_(new ResourceLocation("nydelight", "mochi_pounding")));
}
