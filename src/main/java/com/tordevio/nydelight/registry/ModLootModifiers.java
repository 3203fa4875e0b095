/*
 * Registers the codecs for two global loot modifiers under the names add_item and adzuki_drop in
 * the nydelight namespace. Loot modifier data selects a codec by that id, so renaming an entry
 * breaks any data that uses the old name. The register must be attached to the mod event bus.
 */
package com.tordevio.nydelight.registry;

import com.tordevio.nydelight.common.loot.AddItemModifier;
import com.tordevio.nydelight.common.loot.AdzukiDropModifier;
import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLootModifiers {
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "nydelight");

    public static final Supplier<Codec<AddItemModifier>> ADD_ITEM =
            LOOT_MODIFIER_SERIALIZERS.register("add_item", AddItemModifier.CODEC);
            
    public static final Supplier<Codec<AdzukiDropModifier>> ADZUKI_DROP =
            LOOT_MODIFIER_SERIALIZERS.register("adzuki_drop", AdzukiDropModifier.CODEC);
}
