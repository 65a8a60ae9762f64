package net.talbenor.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.ForgeRegistries;
import net.talbenor.init.ToendallmodsModItems;
import net.talbenor.network.ToendallmodsModVariables;

public class WhatCoinAmIProcedure {
	/**
	 * True when slot 1 of the press holds a coin ring and slot 0 of the container below the press
	 * holds a known blank; mintedcoin is then set to a new stack of that blank's coin. Otherwise it
	 * returns false and leaves mintedcoin as it was.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (getItemStack(world, BlockPos.m_274561_(x, y, z), 1).m_41720_() != ToendallmodsModItems.COIN_RING.get())
			return false;
		// Blanks are compared by registry id, so those of Create match only when that mod is
		// installed.
		Item coin = switch (ForgeRegistries.ITEMS.getKey(getItemStack(world, BlockPos.m_274561_(x, y - 1, z), 0).m_41720_()).toString()) {
			case "minecraft:gold_nugget" -> ToendallmodsModItems.MINTED_GOLD_COIN.get();
			case "minecraft:iron_nugget" -> ToendallmodsModItems.MINTED_IRON_COIN.get();
			case "minecraft:netherite_scrap" -> ToendallmodsModItems.MINTED_NETHERITE_COIN.get();
			case "create:copper_nugget" -> ToendallmodsModItems.MINTED_COPPER_COIN.get();
			case "create:zinc_nugget" -> ToendallmodsModItems.MINTED_ZINC_COIN.get();
			case "create:brass_nugget" -> ToendallmodsModItems.MINTED_BRASS_COIN.get();
			case "create:industrial_iron_block" -> ToendallmodsModItems.MINTED_INDUSTRIAL_IRON_COIN.get();
			default -> null;
		};
		if (coin == null)
			return false;
		ToendallmodsModVariables.MapVariables.get(world).mintedcoin = new ItemStack(coin);
		return true;
	}

	/**
	 * A copy of the stack in the slot, or the empty stack when there is no block entity or no item
	 * handler.
	 */
	private static ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
		AtomicReference<ItemStack> stack = new AtomicReference<>(ItemStack.f_41583_);
		BlockEntity _ent = world.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> stack.set(capability.getStackInSlot(slotid).m_41777_()));
		return stack.get();
	}
}
