package net.talbenor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.talbenor.init.ToendallmodsModItems;

public class SteelSwordItem extends SwordItem {
	/**
	 * The steel tier that every steel tool shares: between iron and diamond, repaired with steel
	 * ingots.
	 */
	public static final Tier TIER = new Tier() {
		public int m_6609_() {
			return 1000;
		}

		public float m_6624_() {
			return 7f;
		}

		public float m_6631_() {
			return 2.5f;
		}

		public int m_6604_() {
			return 2;
		}

		public int m_6601_() {
			return 12;
		}

		public Ingredient m_6282_() {
			return Ingredient.m_43929_(ToendallmodsModItems.STEEL_INGOT.get());
		}
	};

	public SteelSwordItem() {
		super(TIER, 3, -2.4f, new Item.Properties());
	}
}
