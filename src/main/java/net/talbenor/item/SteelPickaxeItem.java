/*
 * Pickaxe of the steel tier shared from SteelSwordItem, given 1 and -2.8f.
 */
package net.talbenor.item;

import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Item;

public class SteelPickaxeItem extends PickaxeItem {
	public SteelPickaxeItem() {
		super(SteelSwordItem.TIER, 1, -2.8f, new Item.Properties());
	}
}
