/*
 * Declares the mod's items through one Forge DeferredRegister. There are two kinds: plain items
 * built from their own item classes, and items for blocks held in ToendallmodsModBlocks, which the
 * two helpers at the bottom build. Each public field holds a RegistryObject handle, and its
 * supplier runs only when the item registry event fires, so other code reads the item with get()
 * after registration. The helpers name each block item after its block's id, so a block and its
 * item share one name.
 */
package net.talbenor.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.talbenor.item.BlankGoldCoinItem;
import net.talbenor.item.BronzeIngotItem;
import net.talbenor.item.BronzeInsigniaItem;
import net.talbenor.item.BronzeNuggetItem;
import net.talbenor.item.BronzeSheetItem;
import net.talbenor.item.CassiteriteCrystalItem;
import net.talbenor.item.ChocolateCoinItem;
import net.talbenor.item.CoinRingItem;
import net.talbenor.item.CoinTemplateItem;
import net.talbenor.item.CopperInsigniaItem;
import net.talbenor.item.CreativeInsigniaItem;
import net.talbenor.item.GoldInsignaItem;
import net.talbenor.item.LeadIngotItem;
import net.talbenor.item.LeadInsigniaItem;
import net.talbenor.item.LeadNuggetItem;
import net.talbenor.item.LeadSheetItem;
import net.talbenor.item.MintedBrassCoinItem;
import net.talbenor.item.MintedCopperCoinItem;
import net.talbenor.item.MintedIndustrialIronCoinItem;
import net.talbenor.item.MintedNetheriteCoinItem;
import net.talbenor.item.MintedZincCoinItem;
import net.talbenor.item.MintedironcoinItem;
import net.talbenor.item.MintingBookItem;
import net.talbenor.item.RatItem;
import net.talbenor.item.SilverIngotItem;
import net.talbenor.item.SilverInsigniaItem;
import net.talbenor.item.SilverNuggetItem;
import net.talbenor.item.SilverSheetItem;
import net.talbenor.item.SoapBarItem;
import net.talbenor.item.SteelArmorItem;
import net.talbenor.item.SteelAxeItem;
import net.talbenor.item.SteelHoeItem;
import net.talbenor.item.SteelIngotItem;
import net.talbenor.item.SteelKnifeItem;
import net.talbenor.item.SteelNuggetItem;
import net.talbenor.item.SteelPickaxeItem;
import net.talbenor.item.SteelShearItem;
import net.talbenor.item.SteelSheetItem;
import net.talbenor.item.SteelShovelItem;
import net.talbenor.item.SteelSwordItem;
import net.talbenor.item.TinIngotItem;
import net.talbenor.item.TinNuggetItem;

/**
 * All state is static, and the fields are filled top to bottom the first time the class loads.
 */
public class ToendallmodsModItems {
	/**
	 * This must stay the first field. Static fields initialise in declaration order, and every
	 * later initializer calls REGISTRY.register, which would meet a null REGISTRY if this line
	 * moved below them. The string is the namespace, so bronze_ingot becomes
	 * toendallmods:bronze_ingot. No entry takes effect until this register is itself registered on
	 * the mod event bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "toendallmods");
	/**
	 * Construction of the item is wrapped in a supplier because Forge only allows items to be
	 * created during the registry event. The name must be lowercase and unique in the namespace,
	 * or registration fails.
	 */
	public static final RegistryObject<Item> BRONZE_INGOT = REGISTRY.register("bronze_ingot", () -> new BronzeIngotItem());
	/**
	 * Reading ToendallmodsModBlocks.BRONZE_BLOCK here starts that class's static initialisation.
	 * Only the block's id is needed now, not the block itself.
	 */
	public static final RegistryObject<Item> BRONZE_BLOCK = block(ToendallmodsModBlocks.BRONZE_BLOCK);
	public static final RegistryObject<Item> STEEL_INGOT = REGISTRY.register("steel_ingot", () -> new SteelIngotItem());
	public static final RegistryObject<Item> STEEL_BLOCK = block(ToendallmodsModBlocks.STEEL_BLOCK);
	public static final RegistryObject<Item> BRONZE_NUGGET = REGISTRY.register("bronze_nugget", () -> new BronzeNuggetItem());
	public static final RegistryObject<Item> STEEL_NUGGET = REGISTRY.register("steel_nugget", () -> new SteelNuggetItem());
	public static final RegistryObject<Item> SILVER_INGOT = REGISTRY.register("silver_ingot", () -> new SilverIngotItem());
	public static final RegistryObject<Item> SILVER_BLOCK = block(ToendallmodsModBlocks.SILVER_BLOCK);
	public static final RegistryObject<Item> SILVER_NUGGET = REGISTRY.register("silver_nugget", () -> new SilverNuggetItem());
	public static final RegistryObject<Item> LEAD_BLOCK = block(ToendallmodsModBlocks.LEAD_BLOCK);
	public static final RegistryObject<Item> LEAD_NUGGET = REGISTRY.register("lead_nugget", () -> new LeadNuggetItem());
	public static final RegistryObject<Item> LEAD_INGOT = REGISTRY.register("lead_ingot", () -> new LeadIngotItem());
	public static final RegistryObject<Item> CASSITERITE_CRYSTAL = REGISTRY.register("cassiterite_crystal", () -> new CassiteriteCrystalItem());
	public static final RegistryObject<Item> TIN_INGOT = REGISTRY.register("tin_ingot", () -> new TinIngotItem());
	public static final RegistryObject<Item> TIN_NUGGET = REGISTRY.register("tin_nugget", () -> new TinNuggetItem());
	public static final RegistryObject<Item> TIN_BLOCK = block(ToendallmodsModBlocks.TIN_BLOCK);
	public static final RegistryObject<Item> CASSITERITE_CRYSTAL_BLOCK = block(ToendallmodsModBlocks.CASSITERITE_CRYSTAL_BLOCK);
	/**
	 * Doors go through doubleBlock, so placing the item fills both the lower and the upper half.
	 */
	public static final RegistryObject<Item> STEEL_DOOR = doubleBlock(ToendallmodsModBlocks.STEEL_DOOR);
	public static final RegistryObject<Item> LOCKED_STEEL_DOOR = doubleBlock(ToendallmodsModBlocks.LOCKED_STEEL_DOOR);
	public static final RegistryObject<Item> STEEL_KNIFE = REGISTRY.register("steel_knife", () -> new SteelKnifeItem());
	public static final RegistryObject<Item> STEEL_SWORD = REGISTRY.register("steel_sword", () -> new SteelSwordItem());
	public static final RegistryObject<Item> STEEL_PICKAXE = REGISTRY.register("steel_pickaxe", () -> new SteelPickaxeItem());
	public static final RegistryObject<Item> STEEL_AXE = REGISTRY.register("steel_axe", () -> new SteelAxeItem());
	public static final RegistryObject<Item> STEEL_SHOVEL = REGISTRY.register("steel_shovel", () -> new SteelShovelItem());
	public static final RegistryObject<Item> STEEL_HOE = REGISTRY.register("steel_hoe", () -> new SteelHoeItem());
	public static final RegistryObject<Item> STEEL_SHEAR = REGISTRY.register("steel_shear", () -> new SteelShearItem());
	/**
	 * The four armor pieces are separate nested subclasses of SteelArmorItem, one for each slot,
	 * and each is registered under its own name.
	 */
	public static final RegistryObject<Item> STEEL_ARMOR_HELMET = REGISTRY.register("steel_armor_helmet", () -> new SteelArmorItem.Helmet());
	public static final RegistryObject<Item> STEEL_ARMOR_CHESTPLATE = REGISTRY.register("steel_armor_chestplate", () -> new SteelArmorItem.Chestplate());
	public static final RegistryObject<Item> STEEL_ARMOR_LEGGINGS = REGISTRY.register("steel_armor_leggings", () -> new SteelArmorItem.Leggings());
	public static final RegistryObject<Item> STEEL_ARMOR_BOOTS = REGISTRY.register("steel_armor_boots", () -> new SteelArmorItem.Boots());
	public static final RegistryObject<Item> STEEL_SHEET = REGISTRY.register("steel_sheet", () -> new SteelSheetItem());
	public static final RegistryObject<Item> BRONZE_SHEET = REGISTRY.register("bronze_sheet", () -> new BronzeSheetItem());
	public static final RegistryObject<Item> STEEL_TRAPDOOR = block(ToendallmodsModBlocks.STEEL_TRAPDOOR);
	public static final RegistryObject<Item> BRONZE_BELL = block(ToendallmodsModBlocks.BRONZE_BELL);
	public static final RegistryObject<Item> STEEL_BARS = block(ToendallmodsModBlocks.STEEL_BARS);
	public static final RegistryObject<Item> STEEL_SHEET_METAL = block(ToendallmodsModBlocks.STEEL_SHEET_METAL);
	public static final RegistryObject<Item> STEEL_SHEET_STAIRS = block(ToendallmodsModBlocks.STEEL_SHEET_STAIRS);
	public static final RegistryObject<Item> STEEL_SHEET_SLAB = block(ToendallmodsModBlocks.STEEL_SHEET_SLAB);
	public static final RegistryObject<Item> CUT_BRONZE = block(ToendallmodsModBlocks.CUT_BRONZE);
	public static final RegistryObject<Item> CUT_BRONZE_STAIRS = block(ToendallmodsModBlocks.CUT_BRONZE_STAIRS);
	public static final RegistryObject<Item> CUT_BRONZE_SLAB = block(ToendallmodsModBlocks.CUT_BRONZE_SLAB);
	public static final RegistryObject<Item> CUT_TIN = block(ToendallmodsModBlocks.CUT_TIN);
	public static final RegistryObject<Item> CUT_TIN_STAIRS = block(ToendallmodsModBlocks.CUT_TIN_STAIRS);
	public static final RegistryObject<Item> CUT_TIN_SLABS = block(ToendallmodsModBlocks.CUT_TIN_SLABS);
	public static final RegistryObject<Item> STEEL_LADDER = block(ToendallmodsModBlocks.STEEL_LADDER);
	/**
	 * The registered name, spelled gold_insigna, is the id that saved stacks and data files refer
	 * to. Renaming it changes which id those files must use.
	 */
	public static final RegistryObject<Item> GOLD_INSIGNA = REGISTRY.register("gold_insigna", () -> new GoldInsignaItem());
	public static final RegistryObject<Item> SILVER_INSIGNIA = REGISTRY.register("silver_insignia", () -> new SilverInsigniaItem());
	public static final RegistryObject<Item> BRONZE_INSIGNIA = REGISTRY.register("bronze_insignia", () -> new BronzeInsigniaItem());
	public static final RegistryObject<Item> COPPER_INSIGNIA = REGISTRY.register("copper_insignia", () -> new CopperInsigniaItem());
	public static final RegistryObject<Item> LEAD_INSIGNIA = REGISTRY.register("lead_insignia", () -> new LeadInsigniaItem());
	public static final RegistryObject<Item> CREATIVE_INSIGNIA = REGISTRY.register("creative_insignia", () -> new CreativeInsigniaItem());
	public static final RegistryObject<Item> SILVER_SHEET = REGISTRY.register("silver_sheet", () -> new SilverSheetItem());
	public static final RegistryObject<Item> LEAD_SHEET = REGISTRY.register("lead_sheet", () -> new LeadSheetItem());
	public static final RegistryObject<Item> SILVER_BELL = block(ToendallmodsModBlocks.SILVER_BELL);
	public static final RegistryObject<Item> BRASS_BELL = block(ToendallmodsModBlocks.BRASS_BELL);
	public static final RegistryObject<Item> LEAD_BELL = block(ToendallmodsModBlocks.LEAD_BELL);
	/**
	 * The coin press gets its item through block(), and COIN_PRESS_TOP below gets one too.
	 */
	public static final RegistryObject<Item> COIN_PRESS = block(ToendallmodsModBlocks.COIN_PRESS);
	public static final RegistryObject<Item> COIN_TEMPLATE = REGISTRY.register("coin_template", () -> new CoinTemplateItem());
	public static final RegistryObject<Item> RAT = REGISTRY.register("rat", () -> new RatItem());
	public static final RegistryObject<Item> COIN_RING = REGISTRY.register("coin_ring", () -> new CoinRingItem());
	/**
	 * The id minted_gold_coin is served by BlankGoldCoinItem. Lookups go by id, so only the string
	 * decides which item answers to that name.
	 */
	public static final RegistryObject<Item> MINTED_GOLD_COIN = REGISTRY.register("minted_gold_coin", () -> new BlankGoldCoinItem());
	public static final RegistryObject<Item> SOAP_BAR = REGISTRY.register("soap_bar", () -> new SoapBarItem());
	public static final RegistryObject<Item> MINTED_IRON_COIN = REGISTRY.register("minted_iron_coin", () -> new MintedironcoinItem());
	public static final RegistryObject<Item> MINTED_INDUSTRIAL_IRON_COIN = REGISTRY.register("minted_industrial_iron_coin", () -> new MintedIndustrialIronCoinItem());
	public static final RegistryObject<Item> MINTED_ZINC_COIN = REGISTRY.register("minted_zinc_coin", () -> new MintedZincCoinItem());
	public static final RegistryObject<Item> MINTED_COPPER_COIN = REGISTRY.register("minted_copper_coin", () -> new MintedCopperCoinItem());
	public static final RegistryObject<Item> MINTED_BRASS_COIN = REGISTRY.register("minted_brass_coin", () -> new MintedBrassCoinItem());
	public static final RegistryObject<Item> MINTED_NETHERITE_COIN = REGISTRY.register("minted_netherite_coin", () -> new MintedNetheriteCoinItem());
	/**
	 * Field order here does not have to match the block order. Each helper call only needs the
	 * block's RegistryObject, whose id exists before the block does.
	 */
	public static final RegistryObject<Item> COIN_PRESS_TOP = block(ToendallmodsModBlocks.COIN_PRESS_TOP);
	public static final RegistryObject<Item> MINTING_BOOK = REGISTRY.register("minting_book", () -> new MintingBookItem());
	public static final RegistryObject<Item> STEEL_CASING = block(ToendallmodsModBlocks.STEEL_CASING);
	/**
	 * A new entry may go anywhere below REGISTRY. Each entry is one more field initialised when
	 * the class loads.
	 */
	public static final RegistryObject<Item> CHOCOLATE_COIN = REGISTRY.register("chocolate_coin", () -> new ChocolateCoinItem());

	/**
	 * Wraps a block in a plain BlockItem whose name is derived from the block's id, so the item
	 * and its block carry the same name. The item name must not also be used by a
	 * REGISTRY.register call above, or registration fails on the duplicate.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// The name is computed now, because getId() is already known when the RegistryObject is
		// made. block.get() stays inside the lambda: it throws if called before the block is
		// registered, and Forge registers blocks before items, so the block exists by the time
		// this supplier runs. Default Item.Properties means the item stacks to 64.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Uses the same naming as block(), but wraps the block in DoubleHighBlockItem, which also sets
	 * the block above on placement. Only the two steel doors use this helper.
	 */
	private static RegistryObject<Item> doubleBlock(RegistryObject<Block> block) {
		// As in block(), get() must stay inside the supplier so the door block is only read after
		// blocks are registered.
		return REGISTRY.register(block.getId().m_135815_(), () -> new DoubleHighBlockItem(block.get(), new Item.Properties()));
	}
}
