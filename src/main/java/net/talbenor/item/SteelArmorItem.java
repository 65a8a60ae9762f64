/*
 * Builds one ArmorMaterial, MATERIAL, that every piece passes to ArmorItem through the shared
 * constructor. Four nested subclasses each fix one piece type with default properties. The
 * material answers per-type queries with switches over ArmorItem.Type and returns fixed values for
 * the rest.
 */
package net.talbenor.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;
import net.talbenor.init.ToendallmodsModItems;

/**
 * The four steel armour pieces, which share one material repaired with steel ingots.
 */
public abstract class SteelArmorItem extends ArmorItem {
	public static final ArmorMaterial MATERIAL = new ArmorMaterial() {
		@Override
		public int m_266425_(ArmorItem.Type type) {
			// Each base is multiplied by 25, giving 275 for the helmet, 400 for the chestplate,
			// 375 for the leggings and 325 for the boots.
			int base = switch (type) {
				case HELMET -> 11;
				case CHESTPLATE -> 16;
				case LEGGINGS -> 15;
				case BOOTS -> 13;
			};
			return base * 25;
		}

		@Override
		public int m_7366_(ArmorItem.Type type) {
			// Both switches name all four types with no default, so a switch expression over the
			// enum compiles only while every constant is covered.
			return switch (type) {
				case HELMET -> 2;
				case CHESTPLATE -> 7;
				case LEGGINGS -> 6;
				case BOOTS -> 2;
			};
		}

		@Override
		public int m_6646_() {
			return 12;
		}

		@Override
		public SoundEvent m_7344_() {
			// The key has no namespace, so ResourceLocation uses the minecraft one; the lookup is
			// repeated on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
		}

		@Override
		public Ingredient m_6230_() {
			// STEEL_INGOT.get() runs on each call, not when MATERIAL is built, so the item only
			// has to be registered by the time the ingredient is asked for.
			return Ingredient.m_43929_(ToendallmodsModItems.STEEL_INGOT.get());
		}

		@Override
		public String m_6082_() {
			return "steel_armor";
		}

		@Override
		public float m_6651_() {
			return 1f;
		}

		@Override
		public float m_6649_() {
			return 0f;
		}
	};

	public SteelArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(MATERIAL, type, properties);
	}

	public static class Helmet extends SteelArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends SteelArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends SteelArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends SteelArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
