/*
 * A plain item with no behaviour of its own: it stacks up to 64 and shows with common rarity.
 */
package net.talbenor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ChocolateCoinItem extends Item {
	public ChocolateCoinItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
