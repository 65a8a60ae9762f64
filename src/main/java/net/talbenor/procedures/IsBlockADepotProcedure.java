/*
 * Decides whether the block entity at a position passes the depot test by reading copies of its
 * slots 0 and 2 through the Forge item-handler capability. Slot 0's tag supplies the "Standard"
 * and "CurrencyNumber" values. Slot 2 supplies the item whose registry id is compared.
 * WhatCoinAmIProcedure is consulted on the same coordinates, and the final gate is m_276867_ on
 * the Level. Each slot read builds a fresh anonymous helper, so every check sees the container's
 * current contents.
 */
package net.talbenor.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

public class IsBlockADepotProcedure {
	/**
	 * Returns true only when slot 0's Standard tag passes one of two tests (it equals the registry
	 * id of slot 2's item, or it is "minecraft:air"), WhatCoinAmIProcedure agrees, and the final
	 * m_276867_ check at the position passes. Every other path returns false.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (new Object() {
			// Starts from ItemStack.f_41583_ and replaces it only if a block entity exists and
			// exposes the item handler on the null side. The AtomicReference is there because the
			// lambda cannot assign a local variable. With no block entity or no capability, the
			// f_41583_ value is returned unchanged.
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				AtomicReference<ItemStack> stack = new AtomicReference<>(ItemStack.f_41583_);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null) {
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						// Stores the m_41777_ result of the slot's stack, so any later tag reads
						// work on that result and not on the stack the handler returns.
						stack.set(capability.getStackInSlot(slotid).m_41777_());
					});
				}
				return stack.get();
			}
		}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0).m_41784_().m_128461_("Standard").equals(ForgeRegistries.ITEMS.getKey((new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				AtomicReference<ItemStack> stack = new AtomicReference<>(ItemStack.f_41583_);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null) {
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						stack.set(capability.getStackInSlot(slotid).m_41777_());
					});
				}
				return stack.get();
			}
		}.getItemStack(world, BlockPos.m_274561_(x, y, z), 2).m_41720_())).toString())) {
			if (WhatCoinAmIProcedure.execute(world, x, y, z)) {
				if (!("" + (new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> stack = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null) {
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								stack.set(capability.getStackInSlot(slotid).m_41777_());
							});
						}
						return stack.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0).m_41784_().m_128459_("CurrencyNumber"))).isEmpty()) {
					// If the world is not a Level, the result is false even when every tag check
					// has passed.
					if (world instanceof Level _level && _level.m_276867_(BlockPos.m_274561_(x, y, z))) {
						return true;
					}
					return false;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			// The && short-circuits, so here WhatCoinAmIProcedure runs only when Standard is
			// exactly "minecraft:air". In the first branch, it runs after the registry id matches.
			if (new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> stack = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null) {
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							stack.set(capability.getStackInSlot(slotid).m_41777_());
						});
					}
					return stack.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0).m_41784_().m_128461_("Standard").equals("minecraft:air") && WhatCoinAmIProcedure.execute(world, x, y, z)) {
				if (!("" + (new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> stack = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null) {
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								stack.set(capability.getStackInSlot(slotid).m_41777_());
							});
						}
						return stack.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0).m_41784_().m_128459_("CurrencyNumber"))).isEmpty()) {
					if (world instanceof Level _level && _level.m_276867_(BlockPos.m_274561_(x, y, z))) {
						return true;
					}
					return false;
				} else {
					return false;
				}
			} else {
				return false;
			}
		}
	}
}
