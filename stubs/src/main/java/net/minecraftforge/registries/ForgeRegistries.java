// Stand-in for Forge 47, not the real one.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;

/**
 * Only these six registries are kept, each holding just the entries listed below, while Forge's
 * hold every vanilla entry.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(ResourceKey.m_135788_(new ResourceLocation("sound_event")), null);
	public static final IForgeRegistry<Fluid> FLUIDS = new ForgeRegistry<>(ResourceKey.m_135788_(new ResourceLocation("fluid")), null);
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(ResourceKey.m_135788_(new ResourceLocation("block")), new ResourceLocation("air"));
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(ResourceKey.m_135788_(new ResourceLocation("item")), new ResourceLocation("air"));
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>(ResourceKey.m_135788_(new ResourceLocation("block_entity_type")), null);
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>(ResourceKey.m_135788_(new ResourceLocation("menu")), null);

	public static final class Keys {
		public static final ResourceKey<Registry<FluidType>> FLUID_TYPES = ResourceKey.m_135788_(new ResourceLocation("forge", "fluid_type"));
	}

	static {
		// The vanilla entries that the mod's code names
		vanilla(BLOCKS, "air", Blocks.f_50016_);
		vanilla(BLOCKS, "chest", Blocks.f_50087_);
		vanilla(ITEMS, "air", Items.f_41852_);
		vanilla(ITEMS, "emerald", Items.f_42616_);
		// Fresh plain items here, not the objects held in Items.
		for (String item : new String[] { "gold_nugget", "iron_nugget", "netherite_scrap" })
			vanilla(ITEMS, item, new Item(new Item.Properties()));
		for (String sound : new String[] { "block.smithing_table.use", "block.chain.fall", "block.anvil.land", "entity.villager.work_librarian" })
			vanilla(SOUND_EVENTS, sound, SoundEvent.m_262824_(new ResourceLocation(sound)));
	}

	private static <V> void vanilla(IForgeRegistry<V> registry, String id, V value) {
		((ForgeRegistry<V>) registry).register(new ResourceLocation(id), value);
	}
}
