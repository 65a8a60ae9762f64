/*
 * Shovel of the steel tier shared from SteelSwordItem, given 1.5f and -3f.
 */
package net.talbenor.item;

import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Item;

public class SteelShovelItem extends ShovelItem {
	public SteelShovelItem() {
		super(SteelSwordItem.TIER, 1.5f, -3f, new Item.Properties());
	}
}
