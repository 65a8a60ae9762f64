package net.talbenor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

/**
 * A light, quick sword of the steel tier.
 */
public class SteelKnifeItem extends SwordItem {
	public SteelKnifeItem() {
		super(SteelSwordItem.TIER, 1, -1.6f, new Item.Properties());
	}
}
