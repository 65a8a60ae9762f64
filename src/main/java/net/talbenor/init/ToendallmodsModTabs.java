/*
 * Builds two creative tabs in a deferred register under the toendallmods namespace, each from a
 * builder given a translation-key title, an icon supplier and a callback that fills the tab. The
 * callbacks and icon suppliers read entries through ToendallmodsModItems and
 * ToendallmodsModBlocks, so those entries must already be registered when the lambdas run. The
 * second tab names the first through withTabsBefore, which ties their order together.
 */
package net.talbenor.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ToendallmodsModTabs {
	/**
	 * Tabs are built only when this register calls the supplier lambdas below, not when the class
	 * loads.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "toendallmods");
	/**
	 * The icon sits in its own supplier, so STEEL_SHEET_METAL.get() runs only when that supplier
	 * is called, not when this lambda builds the tab.
	 */
	public static final RegistryObject<CreativeModeTab> MOD_MADE_IN_A_HURRY = REGISTRY.register("mod_made_in_a_hurry",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.toendallmods.mod_made_in_a_hurry")).m_257737_(() -> new ItemStack(ToendallmodsModBlocks.STEEL_SHEET_METAL.get())).m_257501_((parameters, tabData) -> {
				// The callback makes 56 m_246326_ calls, top to bottom. Items are passed as
				// fetched, while blocks are first passed through m_5456_.
				tabData.m_246326_(ToendallmodsModItems.BRONZE_NUGGET.get());
				tabData.m_246326_(ToendallmodsModItems.BRONZE_INGOT.get());
				tabData.m_246326_(ToendallmodsModItems.BRONZE_SHEET.get());
				tabData.m_246326_(ToendallmodsModBlocks.BRONZE_BLOCK.get().m_5456_());
				tabData.m_246326_(ToendallmodsModItems.STEEL_NUGGET.get());
				tabData.m_246326_(ToendallmodsModItems.STEEL_INGOT.get());
				tabData.m_246326_(ToendallmodsModItems.STEEL_SHEET.get());
				tabData.m_246326_(ToendallmodsModBlocks.STEEL_BLOCK.get().m_5456_());
				tabData.m_246326_(ToendallmodsModItems.SILVER_NUGGET.get());
				tabData.m_246326_(ToendallmodsModItems.SILVER_INGOT.get());
				tabData.m_246326_(ToendallmodsModItems.SILVER_SHEET.get());
				tabData.m_246326_(ToendallmodsModBlocks.SILVER_BLOCK.get().m_5456_());
				tabData.m_246326_(ToendallmodsModItems.LEAD_NUGGET.get());
				tabData.m_246326_(ToendallmodsModItems.LEAD_INGOT.get());
				tabData.m_246326_(ToendallmodsModItems.LEAD_SHEET.get());
				tabData.m_246326_(ToendallmodsModBlocks.LEAD_BLOCK.get().m_5456_());
				tabData.m_246326_(ToendallmodsModItems.TIN_NUGGET.get());
				tabData.m_246326_(ToendallmodsModItems.TIN_INGOT.get());
				tabData.m_246326_(ToendallmodsModBlocks.TIN_BLOCK.get().m_5456_());
				tabData.m_246326_(ToendallmodsModItems.CASSITERITE_CRYSTAL.get());
				tabData.m_246326_(ToendallmodsModBlocks.CASSITERITE_CRYSTAL_BLOCK.get().m_5456_());
				tabData.m_246326_(ToendallmodsModBlocks.STEEL_DOOR.get().m_5456_());
				tabData.m_246326_(ToendallmodsModBlocks.LOCKED_STEEL_DOOR.get().m_5456_());
				tabData.m_246326_(ToendallmodsModItems.STEEL_KNIFE.get());
				tabData.m_246326_(ToendallmodsModItems.STEEL_SWORD.get());
				tabData.m_246326_(ToendallmodsModItems.STEEL_PICKAXE.get());
				tabData.m_246326_(ToendallmodsModItems.STEEL_AXE.get());
				tabData.m_246326_(ToendallmodsModItems.STEEL_SHOVEL.get());
				tabData.m_246326_(ToendallmodsModItems.STEEL_HOE.get());
				tabData.m_246326_(ToendallmodsModItems.STEEL_SHEAR.get());
				tabData.m_246326_(ToendallmodsModItems.STEEL_ARMOR_HELMET.get());
				tabData.m_246326_(ToendallmodsModItems.STEEL_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(ToendallmodsModItems.STEEL_ARMOR_LEGGINGS.get());
				tabData.m_246326_(ToendallmodsModItems.STEEL_ARMOR_BOOTS.get());
				tabData.m_246326_(ToendallmodsModBlocks.STEEL_TRAPDOOR.get().m_5456_());
				tabData.m_246326_(ToendallmodsModBlocks.STEEL_BARS.get().m_5456_());
				// STEEL_SHEET_METAL is also the tab icon, and it is listed here through m_5456_
				// like the other blocks.
				tabData.m_246326_(ToendallmodsModBlocks.STEEL_SHEET_METAL.get().m_5456_());
				tabData.m_246326_(ToendallmodsModBlocks.STEEL_SHEET_STAIRS.get().m_5456_());
				tabData.m_246326_(ToendallmodsModBlocks.STEEL_SHEET_SLAB.get().m_5456_());
				tabData.m_246326_(ToendallmodsModBlocks.CUT_BRONZE.get().m_5456_());
				tabData.m_246326_(ToendallmodsModBlocks.CUT_BRONZE_STAIRS.get().m_5456_());
				tabData.m_246326_(ToendallmodsModBlocks.CUT_BRONZE_SLAB.get().m_5456_());
				tabData.m_246326_(ToendallmodsModBlocks.CUT_TIN.get().m_5456_());
				tabData.m_246326_(ToendallmodsModBlocks.CUT_TIN_STAIRS.get().m_5456_());
				tabData.m_246326_(ToendallmodsModBlocks.CUT_TIN_SLABS.get().m_5456_());
				tabData.m_246326_(ToendallmodsModBlocks.STEEL_LADDER.get().m_5456_());
				tabData.m_246326_(ToendallmodsModItems.GOLD_INSIGNA.get());
				tabData.m_246326_(ToendallmodsModItems.SILVER_INSIGNIA.get());
				tabData.m_246326_(ToendallmodsModItems.BRONZE_INSIGNIA.get());
				tabData.m_246326_(ToendallmodsModItems.COPPER_INSIGNIA.get());
				tabData.m_246326_(ToendallmodsModItems.LEAD_INSIGNIA.get());
				tabData.m_246326_(ToendallmodsModItems.CREATIVE_INSIGNIA.get());
				// The four bell blocks end the list, so they are the last entries this callback
				// passes.
				tabData.m_246326_(ToendallmodsModBlocks.BRONZE_BELL.get().m_5456_());
				tabData.m_246326_(ToendallmodsModBlocks.SILVER_BELL.get().m_5456_());
				tabData.m_246326_(ToendallmodsModBlocks.BRASS_BELL.get().m_5456_());
				tabData.m_246326_(ToendallmodsModBlocks.LEAD_BELL.get().m_5456_());
			})

					.m_257652_());
	/**
	 * withTabsBefore gets the first tab's id, which places this tab after MOD_MADE_IN_A_HURRY.
	 * That id is read inside the lambda, after both static fields have been set.
	 */
	public static final RegistryObject<CreativeModeTab> EXPERIMENTAL_TEAM = REGISTRY.register("experimental_team",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.toendallmods.experimental_team")).m_257737_(() -> new ItemStack(ToendallmodsModItems.RAT.get())).m_257501_((parameters, tabData) -> {
				// Five entries follow. COIN_PRESS and STEEL_CASING are blocks passed through
				// m_5456_, and the other three are items passed directly.
				tabData.m_246326_(ToendallmodsModBlocks.COIN_PRESS.get().m_5456_());
				tabData.m_246326_(ToendallmodsModItems.COIN_TEMPLATE.get());
				tabData.m_246326_(ToendallmodsModItems.COIN_RING.get());
				tabData.m_246326_(ToendallmodsModItems.SOAP_BAR.get());
				tabData.m_246326_(ToendallmodsModBlocks.STEEL_CASING.get().m_5456_());
			})

					.withTabsBefore(MOD_MADE_IN_A_HURRY.getId()).m_257652_());
}
