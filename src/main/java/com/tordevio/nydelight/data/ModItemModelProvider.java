/*
 * Generates item model files for the mod's items in two ways. Flat items get a model from
 * simpleItem with a texture of the same name. The remaining items get a model whose parent is a
 * block model under nydelight. Each id is passed through requireNonNull, so an item without an id
 * stops generation with a NullPointerException.
 */
package com.tordevio.nydelight.data;

import com.tordevio.nydelight.registry.ModItems;

import java.util.Objects;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "nydelight", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        this.simpleItem(Objects.requireNonNull(ModItems.MOCHI.getId()));
        this.simpleItem(Objects.requireNonNull(ModItems.TOSHIKOSHI_SOBA.getId()));
        this.simpleItem(Objects.requireNonNull(ModItems.OZONI.getId()));
        this.simpleItem(Objects.requireNonNull(ModItems.DATEMAKI.getId()));
        this.simpleItem(Objects.requireNonNull(ModItems.KUROMAME.getId()));
        this.simpleItem(Objects.requireNonNull(ModItems.KURIKINTON.getId()));
        // withExistingParent looks the parent up through the existing file helper, so each named
        // block model must already exist or generation fails.
        this.withExistingParent(Objects.requireNonNull(ModItems.EMPTY_OSECHI_BOX.getId()).m_135815_(),
                modLoc("block/empty_osechi_box"));
        this.withExistingParent(Objects.requireNonNull(ModItems.SHIMEKAZARI.getId()).m_135815_(),
                modLoc("block/shimekazari"));
        this.withExistingParent(Objects.requireNonNull(ModItems.KADOMATSU.getId()).m_135815_(),
                modLoc("block/kadomatsu"));
        this.withExistingParent(Objects.requireNonNull(ModItems.OSECHI_BOX.getId()).m_135815_(),
                modLoc("block/osechi_box"));
        // The mortar item uses the stage0 block model as its parent rather than a model named
        // after the item.
        this.withExistingParent(Objects.requireNonNull(ModItems.MOCHI_MORTAR.getId()).m_135815_(),
                modLoc("block/mochi_mortar_stage0"));
        this.simpleItem(Objects.requireNonNull(ModItems.AMAZAKE.getId()));
        this.simpleItem(Objects.requireNonNull(ModItems.RAW_SEA_BREAM.getId()));
        this.simpleItem(Objects.requireNonNull(ModItems.COOKED_SEA_BREAM.getId()));
        this.simpleItem(Objects.requireNonNull(ModItems.KINE.getId()));
        this.simpleItem(Objects.requireNonNull(ModItems.ADZUKI_BEANS.getId()));
        this.withExistingParent(Objects.requireNonNull(ModItems.KAGAMI_MOCHI.getId()).m_135815_(),
                modLoc("block/kagami_mochi"));
    }

    /**
     * Worked example: if m_135815_ returns kine, this writes model kine with parent item/generated
     * and layer0 set to nydelight:item/kine. The parent is unchecked, unlike in
     * withExistingParent, but the layer0 texture must still exist or texture() rejects it.
     */
    private void simpleItem(ResourceLocation item) {
        this.getBuilder(item.m_135815_())
                .parent(new ModelFile.UncheckedModelFile("item/generated"))
                .texture("layer0", modLoc("item/" + item.m_135815_()));
    }
}
