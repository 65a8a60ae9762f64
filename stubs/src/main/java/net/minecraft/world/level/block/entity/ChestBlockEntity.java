// Stand-in for Minecraft 1.20.1, not the real game.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/** A chest's 27 slots, offered as the item handler capability. */
public class ChestBlockEntity extends BlockEntity {
	private final ItemStackHandler inventory = new ItemStackHandler(27);
	private final LazyOptional<IItemHandler> items = LazyOptional.of(() -> inventory);

	public ChestBlockEntity(BlockPos pos, BlockState state) {
		super(BlockEntityType.f_58918_, pos, state);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		// Only these 27 slots; the game's handler spans both halves of a double chest.
		return capability == ForgeCapabilities.ITEM_HANDLER ? items.cast() : super.getCapability(capability, side);
	}
}
