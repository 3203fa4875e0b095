/*
 * Declares block entity types for four blocks through a deferred register in the nydelight
 * namespace. Each type's supplier reads its blocks from ModBlocks only when the register runs.
 * That works because Forge registers blocks before block entity types, and calling get() on these
 * fields before registration fails. BLOCK_ENTITIES must be attached to the mod event bus for any
 * of these types to exist.
 */
package com.tordevio.nydelight.registry;

import com.tordevio.nydelight.common.block.entity.KadomatsuBlockEntity;
import com.tordevio.nydelight.common.block.entity.MochiMortarBlockEntity;
import com.tordevio.nydelight.common.block.entity.OsechiBoxBlockEntity;
import com.tordevio.nydelight.common.block.entity.ShimekazariBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.f_256922_, "nydelight");

    public static final RegistryObject<BlockEntityType<KadomatsuBlockEntity>> KADOMATSU = BLOCK_ENTITIES.register("kadomatsu",
            () -> BlockEntityType.Builder.m_155273_(KadomatsuBlockEntity::new, ModBlocks.KADOMATSU.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<ShimekazariBlockEntity>> SHIMEKAZARI = BLOCK_ENTITIES.register("shimekazari",
            () -> BlockEntityType.Builder.m_155273_(ShimekazariBlockEntity::new, ModBlocks.SHIMEKAZARI.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<MochiMortarBlockEntity>> MOCHI_MORTAR = BLOCK_ENTITIES.register("mochi_mortar",
            () -> BlockEntityType.Builder.m_155273_(MochiMortarBlockEntity::new, ModBlocks.MOCHI_MORTAR.get()).m_58966_(null));

    /**
     * A single type serves both the empty and the filled osechi box, so either block can host an
     * OsechiBoxBlockEntity.
     */
    public static final RegistryObject<BlockEntityType<OsechiBoxBlockEntity>> OSECHI_BOX = BLOCK_ENTITIES.register("osechi_box",
            () -> BlockEntityType.Builder.m_155273_(OsechiBoxBlockEntity::new, 
                ModBlocks.EMPTY_OSECHI_BOX.get(), 
                ModBlocks.OSECHI_BOX.get()).m_58966_(null));
}
