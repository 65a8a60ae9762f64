/*
 * Hoe of the steel tier shared from SteelSwordItem, given -2 and -1f.
 */
package net.talbenor.item;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;

public class SteelHoeItem extends HoeItem {
	public SteelHoeItem() {
		super(SteelSwordItem.TIER, -2, -1f, new Item.Properties());
	}
}
