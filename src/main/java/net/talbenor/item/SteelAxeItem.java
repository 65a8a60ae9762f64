/*
 * Axe of the steel tier shared from SteelSwordItem, given 6f and -3.1f.
 */
package net.talbenor.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;

public class SteelAxeItem extends AxeItem {
	public SteelAxeItem() {
		super(SteelSwordItem.TIER, 6f, -3.1f, new Item.Properties());
	}
}
