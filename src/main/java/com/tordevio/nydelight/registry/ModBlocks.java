/*
 * Registers the mod's seven blocks in a deferred register in the nydelight namespace. Each entry
 * holds a supplier, so the block and its properties are built only when Forge fires block
 * registration. ModItems and ModBlockEntities read these entries inside their own suppliers, which
 * run after blocks exist. Five entries base their properties on a field of Blocks and then chain
 * further settings.
 */
package com.tordevio.nydelight.registry;

import com.tordevio.nydelight.common.block.AdzukiCropBlock;
import com.tordevio.nydelight.common.block.KadomatsuBlock;
import com.tordevio.nydelight.common.block.KagamiMochiBlock;
import com.tordevio.nydelight.common.block.MochiMortarBlock;
import com.tordevio.nydelight.common.block.OsechiBoxBlock;
import com.tordevio.nydelight.common.block.ShimekazariBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "nydelight");

    public static final RegistryObject<Block> MOCHI_MORTAR = BLOCKS.register("mochi_mortar",
            () -> new MochiMortarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60978_(2.0f)));
    
    /**
     * The filled osechi box passes true as a second constructor argument, while EMPTY_OSECHI_BOX
     * below uses the one-argument constructor plus one extra property call. Both blocks share the
     * OSECHI_BOX block entity type.
     */
    public static final RegistryObject<Block> OSECHI_BOX = BLOCKS.register("osechi_box",
            () -> new OsechiBoxBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60978_(0.5f), true));

    public static final RegistryObject<Block> KADOMATSU = BLOCKS.register("kadomatsu",
            () -> new KadomatsuBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2.0f).m_60955_()));

    public static final RegistryObject<Block> SHIMEKAZARI = BLOCKS.register("shimekazari",
            () -> new ShimekazariBlock(BlockBehaviour.Properties.m_284310_().m_60978_(1.0f).m_60910_().m_60955_()));
            
    public static final RegistryObject<Block> EMPTY_OSECHI_BOX = BLOCKS.register("empty_osechi_box",
            () -> new OsechiBoxBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60978_(0.5f).m_60955_()));
            
    public static final RegistryObject<Block> KAGAMI_MOCHI = BLOCKS.register("kagami_mochi",
            () -> new KagamiMochiBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_).m_60978_(0.5f).m_60955_()));

    /**
     * The crop has no block item of its own; ModItems.ADZUKI_BEANS is the item that places it.
     */
    public static final RegistryObject<Block> ADZUKI_CROP = BLOCKS.register("adzuki_crop",
            () -> new AdzukiCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_).m_60910_().m_60966_().m_60977_()));
}
