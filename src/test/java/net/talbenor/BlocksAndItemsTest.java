/*
 * Checks registered blocks and items against fixed values in the level that ModTestBase provides.
 * The checks cover m_7753_ of full blocks and the properties that cut slabs and stairs share with
 * their parent block. They also cover the shared tool and armour materials with their
 * durabilities, the shear's numbers, doors opened by use versus by redstone, and the one sound
 * each bell plays.
 */
package net.talbenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraftforge.registries.RegistryObject;
import net.talbenor.init.ToendallmodsModBlocks;
import net.talbenor.init.ToendallmodsModItems;

class BlocksAndItemsTest extends ModTestBase {
	private static final BlockPos POS = new BlockPos(0, 64, 0);

	@Test
	void blocksAndItemsTakeTheirClassProperties() {
		// Each full block must give 15 in its default state at POS; the registry id is the failure
		// message, so the failing block is named.
		for (RegistryObject<Block> full : List.of(ToendallmodsModBlocks.BRONZE_BLOCK, ToendallmodsModBlocks.STEEL_BLOCK, ToendallmodsModBlocks.SILVER_BLOCK,
				ToendallmodsModBlocks.LEAD_BLOCK, ToendallmodsModBlocks.TIN_BLOCK, ToendallmodsModBlocks.CASSITERITE_CRYSTAL_BLOCK, ToendallmodsModBlocks.CUT_BRONZE,
				ToendallmodsModBlocks.CUT_TIN, ToendallmodsModBlocks.STEEL_SHEET_METAL, ToendallmodsModBlocks.STEEL_CASING))
			assertEquals(15, full.get().m_7753_(full.get().m_49966_(), level, POS), full.getId().toString());
		// Maps each slab or stairs block to the block it is cut from; the three checks below
		// compare each pair, the last one by identity.
		Map<RegistryObject<Block>, RegistryObject<Block>> partOf = Map.of(ToendallmodsModBlocks.CUT_BRONZE_SLAB, ToendallmodsModBlocks.CUT_BRONZE,
				ToendallmodsModBlocks.CUT_BRONZE_STAIRS, ToendallmodsModBlocks.CUT_BRONZE, ToendallmodsModBlocks.CUT_TIN_SLABS, ToendallmodsModBlocks.CUT_TIN,
				ToendallmodsModBlocks.CUT_TIN_STAIRS, ToendallmodsModBlocks.CUT_TIN, ToendallmodsModBlocks.STEEL_SHEET_SLAB, ToendallmodsModBlocks.STEEL_SHEET_METAL,
				ToendallmodsModBlocks.STEEL_SHEET_STAIRS, ToendallmodsModBlocks.STEEL_SHEET_METAL);
		partOf.forEach((part, full) -> {
			assertEquals(full.get().m_155943_(), part.get().m_155943_(), part.getId().toString());
			assertEquals(full.get().m_7325_(), part.get().m_7325_(), part.getId().toString());
			assertSame(full.get().m_49962_(null), part.get().m_49962_(null), part.getId().toString());
		});
		assertInstanceOf(DoubleHighBlockItem.class, ToendallmodsModItems.STEEL_DOOR.get());
		assertInstanceOf(DoubleHighBlockItem.class, ToendallmodsModItems.LOCKED_STEEL_DOOR.get());
		assertEquals(64, ToendallmodsModItems.STEEL_INGOT.get().m_41459_());

		// All five steel tools must hold the very same tier object as the knife, so a change to
		// that tier moves all of them.
		TieredItem knife = (TieredItem) ToendallmodsModItems.STEEL_KNIFE.get();
		for (RegistryObject<?> tool : List.of(ToendallmodsModItems.STEEL_SWORD, ToendallmodsModItems.STEEL_PICKAXE, ToendallmodsModItems.STEEL_AXE,
				ToendallmodsModItems.STEEL_SHOVEL, ToendallmodsModItems.STEEL_HOE))
			assertSame(knife.m_43314_(), ((TieredItem) tool.get()).m_43314_());
		assertEquals(1000, knife.m_41462_());
		ArmorItem helmet = (ArmorItem) ToendallmodsModItems.STEEL_ARMOR_HELMET.get();
		for (RegistryObject<?> piece : List.of(ToendallmodsModItems.STEEL_ARMOR_CHESTPLATE, ToendallmodsModItems.STEEL_ARMOR_LEGGINGS, ToendallmodsModItems.STEEL_ARMOR_BOOTS))
			assertSame(helmet.m_40401_(), ((ArmorItem) piece.get()).m_40401_());
		// 11 * 25 = 275 is the expected durability of the helmet.
		assertEquals(11 * 25, helmet.m_41462_());

		// The block state passed is null, so the shear must answer 7 without reading the state, or
		// this call throws.
		assertEquals(7f, ToendallmodsModItems.STEEL_SHEAR.get().m_8102_(ItemStack.f_41583_, null));
		assertEquals(2, ToendallmodsModItems.STEEL_SHEAR.get().m_6473_());
		assertEquals(1000, ToendallmodsModItems.STEEL_SHEAR.get().m_41462_());
	}

	@Test
	void theLockedSteelDoorOpensOnlyByRedstone() {
		place(POS, ToendallmodsModBlocks.LOCKED_STEEL_DOOR.get());
		useBlock(POS);
		// Using the locked door leaves it closed; a signal of 15 opens it, and dropping the signal
		// to 0 closes it again.
		assertFalse(level.m_8055_(POS).m_61143_(DoorBlock.f_52727_));
		level.setSignal(POS, 15);
		assertTrue(level.m_8055_(POS).m_61143_(DoorBlock.f_52727_));
		level.setSignal(POS, 0);
		assertFalse(level.m_8055_(POS).m_61143_(DoorBlock.f_52727_));

		// The plain door goes two blocks up, clear of both halves of the locked door at POS; for
		// this door a use alone opens it.
		BlockPos door = POS.m_7494_().m_7494_();
		place(door, ToendallmodsModBlocks.STEEL_DOOR.get());
		useBlock(door);
		assertTrue(level.m_8055_(door).m_61143_(DoorBlock.f_52727_));
	}

	@Test
	void eachBellPlaysItsOwnSound() {
		Map<RegistryObject<Block>, String> bells = Map.of(ToendallmodsModBlocks.BRONZE_BELL, "toendallmods:bell_rung", ToendallmodsModBlocks.BRASS_BELL,
				"toendallmods:bell_rang", ToendallmodsModBlocks.LEAD_BELL, "toendallmods:bell_poisonated", ToendallmodsModBlocks.SILVER_BELL, "toendallmods:bell_holy");
		bells.forEach((bell, sound) -> {
			place(POS, bell.get());
			// Earlier sounds are cleared so the list holds only what the use played, which must be
			// exactly one event with the bell's id.
			level.sounds.clear();
			useBlock(POS);
			assertEquals(List.of(sound), level.sounds.stream().map(s -> s.m_11660_().toString()).toList());
		});
	}
}
