/*
 * Stores the press's items in a three-slot ItemStackHandler. Any slot change calls m_6596_ on the
 * entity. The save and load methods write and read the handler under one "Inventory" key.
 * getCapability exposes that same handler for any facing, so menus, procedures and neighbouring
 * blocks all work on one set of stacks.
 */
package net.talbenor.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.talbenor.init.ToendallmodsModBlockEntities;

/**
 * Holds the press's three slots: 0 the permit, 1 the coin shape, 2 the standard. They are saved
 * with the block and offered to others as the item handler capability.
 */
public class CoinPressBlockEntity extends BlockEntity {
	private final ItemStackHandler inventory = new ItemStackHandler(3) {
		@Override
		protected void onContentsChanged(int slot) {
			// This is called on the outer entity, not the handler, for every changed slot.
			CoinPressBlockEntity.this.m_6596_();
		}
	};
	/**
	 * The optional is built once for the entity's life, so every caller gets the same handler.
	 */
	private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> inventory);

	public CoinPressBlockEntity(BlockPos position, BlockState state) {
		super(ToendallmodsModBlockEntities.COIN_PRESS.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// This reads the key written by the save method below; the two key strings must stay
		// equal.
		inventory.deserializeNBT(compound.m_128469_("Inventory"));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		// The whole handler, all three slots, is written under one key.
		compound.m_128365_("Inventory", inventory.serializeNBT());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		// Only the item handler is answered here, for any facing including null; other
		// capabilities go to the base class.
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return handler.cast();
		return super.getCapability(capability, facing);
	}
}
