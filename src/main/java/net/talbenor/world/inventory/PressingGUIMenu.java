/*
 * Builds a 39-slot menu in which indices 0 to 2 point into the press's item handler, 3 to 29 hold
 * the player's main inventory and 30 to 38 the hotbar. The constructor binds to the block entity
 * at the position in the open-screen buffer, so the menu and the press share one handler.
 * Shift-click moves stacks between the press range and the player range.
 */
package net.talbenor.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.talbenor.init.ToendallmodsModMenus;

/**
 * The coin press's menu: its three slots (permit, coin shape, standard) are the press's own item
 * handler, followed by the player's inventory and hotbar.
 */
public class PressingGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public PressingGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ToendallmodsModMenus.PRESSING_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// This handler is the fallback when there is no buffer, block entity or handler; items put
		// into it belong to no block.
		this.internal = new ItemStackHandler(3);
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			// Bound to the press at pos, so the slots show and change the press's own items
			BlockEntity boundBlockEntity = this.world.m_7702_(pos);
			if (boundBlockEntity != null)
				boundBlockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> this.internal = capability);
		}
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 62, 33)));
		this.customSlots.put(1, this.m_38897_(new SlotItemHandler(internal, 1, 80, 33)));
		this.customSlots.put(2, this.m_38897_(new SlotItemHandler(internal, 2, 98, 33)));
		// The player slot index is sj + (si + 1) * 9, which runs from 9 to 35; row 0, column 0 is
		// index 9 at (8, 84), and each step adds 18 pixels.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		// Hotbar indices 0 to 8 sit in one row at y 142.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	/**
	 * Shift-click moves a stack from the press to the player's inventory, or from the inventory
	 * into the press's slots.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			// A stack from the press fills the player slots from the last one backwards, and a
			// stack from the player fills the press slots in order. Returning the empty stack
			// tells the caller that nothing moved.
			if (index < 3) {
				if (!this.m_38903_(itemstack1, 3, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
			} else if (!this.m_38903_(itemstack1, 0, 3, false)) {
				return ItemStack.f_41583_;
			}
			// If the whole stack moved, the source is cleared; otherwise it is flagged changed so
			// the smaller count is kept and sent.
			if (itemstack1.m_41619_())
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
		}
		return itemstack;
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
