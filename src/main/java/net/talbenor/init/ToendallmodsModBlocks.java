/*
 * Declares the mod's block registry under the "toendallmods" namespace, with one RegistryObject
 * handle for each block. Each entry pairs a registry id with a supplier. The block constructors
 * therefore run only when Forge fires block registration for REGISTRY, not when this class loads.
 * REGISTRY has to be attached to the mod event bus for that to happen, and get() on a handle works
 * only after registration.
 */
package net.talbenor.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.talbenor.block.BrassBellBlock;
import net.talbenor.block.BronzeBellBlock;
import net.talbenor.block.BronzeBlockBlock;
import net.talbenor.block.CassiteriteCrystalBlockBlock;
import net.talbenor.block.CoinPressBlock;
import net.talbenor.block.CoinPressTopBlock;
import net.talbenor.block.CutBronzeBlock;
import net.talbenor.block.CutBronzeSlabsBlock;
import net.talbenor.block.CutBronzeStairsBlock;
import net.talbenor.block.CutTinBlock;
import net.talbenor.block.CutTinSlabsBlock;
import net.talbenor.block.CutTinStairsBlock;
import net.talbenor.block.LeadBellBlock;
import net.talbenor.block.LeadBlockBlock;
import net.talbenor.block.LockedSteelDoorBlock;
import net.talbenor.block.SilverBellBlock;
import net.talbenor.block.SilverBlockBlock;
import net.talbenor.block.SoapBlock;
import net.talbenor.block.SteelBarsBlock;
import net.talbenor.block.SteelBlockBlock;
import net.talbenor.block.SteelCasingBlock;
import net.talbenor.block.SteelDoorBlock;
import net.talbenor.block.SteelLadderBlock;
import net.talbenor.block.SteelSheetMetalBlock;
import net.talbenor.block.SteelSheetSlabBlock;
import net.talbenor.block.SteelSheetStairsBlock;
import net.talbenor.block.SteelTrapdoorBlock;
import net.talbenor.block.TinBlockBlock;

public class ToendallmodsModBlocks {
	/**
	 * The namespace becomes the first half of every id registered here, for example
	 * "toendallmods:bronze_block".
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"toendallmods");
	/**
	 * The string is the id stored in saved worlds. Changing it, unlike renaming the Java field,
	 * leaves blocks already placed under the old id.
	 */
	public static final RegistryObject<Block> BRONZE_BLOCK = REGISTRY.register("bronze_block",
			() -> new BronzeBlockBlock());
	public static final RegistryObject<Block> STEEL_BLOCK = REGISTRY.register("steel_block",
			() -> new SteelBlockBlock());
	public static final RegistryObject<Block> SILVER_BLOCK = REGISTRY.register("silver_block",
			() -> new SilverBlockBlock());
	public static final RegistryObject<Block> LEAD_BLOCK = REGISTRY.register("lead_block",
			() -> new LeadBlockBlock());
	public static final RegistryObject<Block> TIN_BLOCK = REGISTRY.register("tin_block",
			() -> new TinBlockBlock());
	public static final RegistryObject<Block> CASSITERITE_CRYSTAL_BLOCK = REGISTRY.register("cassiterite_crystal_block",
			() -> new CassiteriteCrystalBlockBlock());
	/**
	 * The plain and the locked steel door are separate ids, each with its own block class.
	 */
	public static final RegistryObject<Block> STEEL_DOOR = REGISTRY.register("steel_door",
			() -> new SteelDoorBlock());
	public static final RegistryObject<Block> LOCKED_STEEL_DOOR = REGISTRY.register("locked_steel_door",
			() -> new LockedSteelDoorBlock());
	public static final RegistryObject<Block> STEEL_TRAPDOOR = REGISTRY.register("steel_trapdoor",
			() -> new SteelTrapdoorBlock());
	public static final RegistryObject<Block> BRONZE_BELL = REGISTRY.register("bronze_bell",
			() -> new BronzeBellBlock());
	public static final RegistryObject<Block> STEEL_BARS = REGISTRY.register("steel_bars",
			() -> new SteelBarsBlock());
	public static final RegistryObject<Block> STEEL_SHEET_METAL = REGISTRY.register("steel_sheet_metal",
			() -> new SteelSheetMetalBlock());
	public static final RegistryObject<Block> STEEL_SHEET_STAIRS = REGISTRY.register("steel_sheet_stairs",
			() -> new SteelSheetStairsBlock());
	public static final RegistryObject<Block> STEEL_SHEET_SLAB = REGISTRY.register("steel_sheet_slab",
			() -> new SteelSheetSlabBlock());
	public static final RegistryObject<Block> CUT_BRONZE = REGISTRY.register("cut_bronze",
			() -> new CutBronzeBlock());
	public static final RegistryObject<Block> CUT_BRONZE_STAIRS = REGISTRY.register("cut_bronze_stairs",
			() -> new CutBronzeStairsBlock());
	/**
	 * Lookups and saved data use the id "cut_bronze_slab", whatever the class is called.
	 */
	public static final RegistryObject<Block> CUT_BRONZE_SLAB = REGISTRY.register("cut_bronze_slab",
			() -> new CutBronzeSlabsBlock());
	public static final RegistryObject<Block> CUT_TIN = REGISTRY.register("cut_tin",
			() -> new CutTinBlock());
	public static final RegistryObject<Block> CUT_TIN_STAIRS = REGISTRY.register("cut_tin_stairs",
			() -> new CutTinStairsBlock());
	/**
	 * Unlike the bronze and steel slabs, this id is plural ("cut_tin_slabs"), so models, loot
	 * tables and recipes must spell it the same way.
	 */
	public static final RegistryObject<Block> CUT_TIN_SLABS = REGISTRY.register("cut_tin_slabs",
			() -> new CutTinSlabsBlock());
	public static final RegistryObject<Block> STEEL_LADDER = REGISTRY.register("steel_ladder",
			() -> new SteelLadderBlock());
	public static final RegistryObject<Block> SILVER_BELL = REGISTRY.register("silver_bell",
			() -> new SilverBellBlock());
	public static final RegistryObject<Block> BRASS_BELL = REGISTRY.register("brass_bell",
			() -> new BrassBellBlock());
	public static final RegistryObject<Block> LEAD_BELL = REGISTRY.register("lead_bell",
			() -> new LeadBellBlock());
	/**
	 * COIN_PRESS and COIN_PRESS_TOP are two separately registered blocks, and any link between
	 * them lies in their own classes.
	 */
	public static final RegistryObject<Block> COIN_PRESS = REGISTRY.register("coin_press",
			() -> new CoinPressBlock());
	/**
	 * The block id "soap" repeats the id used for the fluid and the fluid type, which works
	 * because each registry keeps its own set of ids.
	 */
	public static final RegistryObject<Block> SOAP = REGISTRY.register("soap",
			() -> new SoapBlock());
	public static final RegistryObject<Block> COIN_PRESS_TOP = REGISTRY.register("coin_press_top",
			() -> new CoinPressTopBlock());
	public static final RegistryObject<Block> STEEL_CASING = REGISTRY.register("steel_casing",
			() -> new SteelCasingBlock());
}
