/*
 * Registers the mod's block entity types. COIN_PRESS ties CoinPressBlockEntity's constructor to
 * the COIN_PRESS block. The helper defers building each type until the registry runs, and only
 * then reads the block from its RegistryObject.
 */
package net.talbenor.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.talbenor.block.entity.CoinPressBlockEntity;

public class ToendallmodsModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "toendallmods");
	/**
	 * The block's RegistryObject is passed, not the block itself, so nothing is read from it at
	 * this point.
	 */
	public static final RegistryObject<BlockEntityType<?>> COIN_PRESS = register("coin_press", ToendallmodsModBlocks.COIN_PRESS, CoinPressBlockEntity::new);

	/**
	 * The type is built only when the registry fires, after the block it belongs to exists.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// block.get() runs inside the supplier, so it is only called once the registry fires; each
		// type built here accepts that one block.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
