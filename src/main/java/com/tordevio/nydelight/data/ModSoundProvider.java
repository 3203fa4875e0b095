/*
 * Writes the sound definitions for the nydelight namespace, mapping the one mod sound event to its
 * sound file and subtitle.
 */
package com.tordevio.nydelight.data;

import com.tordevio.nydelight.registry.ModSounds;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.SoundDefinition;
import net.minecraftforge.common.data.SoundDefinitionsProvider;

public class ModSoundProvider extends SoundDefinitionsProvider {
    public ModSoundProvider(PackOutput output, ExistingFileHelper helper) {
        super(output, "nydelight", helper);
    }

    @Override
    public void registerSounds() {
        // The sound file is referenced as nydelight:mochi_pounding, and the subtitle is a
        // translation key that needs a matching language entry to show readable text.
        this.add(ModSounds.MOCHI_POUNDING,
                SoundDefinition.definition()
                        .with(sound("nydelight:mochi_pounding"))
                        .subtitle("subtitle.nydelight.mochi_pounding"));
    }
}
