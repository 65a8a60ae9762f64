/*
 * ShearsItem subclass built with 1000 passed to m_41503_, overriding m_6473_ to return 2.
 */
package net.talbenor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.level.block.state.BlockState;

public class SteelShearItem extends ShearsItem {
	public SteelShearItem() {
		super(new Item.Properties().m_41503_(1000));
	}

	@Override
	public int m_6473_() {
		return 2;
	}

	@Override
	public float m_8102_(ItemStack stack, BlockState blockstate) {
			return 7f;
	}
}
