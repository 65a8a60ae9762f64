/*
 * Checks what loading the mod leaves behind: how many entries it adds to each registry, that every
 * menu type has a screen factory, the soap fluids' render layer and the coin press model layer. It
 * also checks the contents and order of both creative tabs, and how the soap fluid type, its
 * source and flowing fluids and its block refer to one another. Each check reads registries and
 * client tables after ModTestBase has loaded the mod, with no player actions.
 */
package net.talbenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.talbenor.client.model.ModelCoin_Press_Press;
import net.talbenor.fluid.SoapFluid;
import net.talbenor.init.ToendallmodsModBlocks;
import net.talbenor.init.ToendallmodsModFluidTypes;
import net.talbenor.init.ToendallmodsModFluids;
import net.talbenor.init.ToendallmodsModItems;
import net.talbenor.init.ToendallmodsModTabs;

class ModLoadingTest extends ModTestBase {
	/**
	 * Counts a registry's keys in the toendallmods namespace; entries from other namespaces are
	 * left out.
	 */
	private static long ours(ForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.m_135827_().equals("toendallmods")).count();
	}

	@Test
	void loadingRegistersEveryEntryAndTheClientSetup() {
		Map<String, Long> counts = new java.util.HashMap<>();
		// Every registry gets an entry, zero included, so the expected map must name exactly the
		// registries present; a registry where the mod adds nothing would show up as 0 and fail
		// the equality.
		ForgeRegistry.all().forEach(registry -> counts.put(registry.getRegistryKey().toString(), ours(registry)));
		assertEquals(Map.of("minecraft:block", 28L, "minecraft:item", 72L, "minecraft:fluid", 2L, "forge:fluid_type", 1L, "minecraft:menu", 10L, "minecraft:sound_event", 4L,
				"minecraft:creative_mode_tab", 2L, "minecraft:block_entity_type", 1L), counts);
		// Covers every registered menu type, not only the mod's ten, and the failure message names
		// the one that lacks a screen.
		for (ResourceLocation id : ForgeRegistries.MENU_TYPES.getKeys())
			assertNotNull(MenuScreens.getScreenFactory(ForgeRegistries.MENU_TYPES.getValue(id)), id + " has no screen");
		assertSame(RenderType.m_110466_(), ItemBlockRenderTypes.getRenderLayer(ToendallmodsModFluids.SOAP.get()));
		assertSame(RenderType.m_110466_(), ItemBlockRenderTypes.getRenderLayer(ToendallmodsModFluids.FLOWING_SOAP.get()));
		// The registered layer bakes into the model's parts
		new ModelCoin_Press_Press(EntityRenderersEvent.RegisterLayerDefinitions.LAYERS.get(ModelCoin_Press_Press.LAYER_LOCATION).get().m_171564_());
	}

	@Test
	void creativeTabsListTheirEntriesInOrder() {
		CreativeModeTab hurry = ToendallmodsModTabs.MOD_MADE_IN_A_HURRY.get();
		List<String> entries = hurry.m_260957_().stream().map(stack -> stack.m_41720_().toString()).toList();
		// 56 entries in all, but only the first five and the last eleven (indexes 45 to 55) are
		// checked by name, so reordering items in the middle still passes.
		assertEquals(56, entries.size());
		assertEquals(List.of("bronze_nugget", "bronze_ingot", "bronze_sheet", "bronze_block", "steel_nugget"), entries.subList(0, 5));
		assertEquals(List.of("steel_ladder", "gold_insigna", "silver_insignia", "bronze_insignia", "copper_insignia", "lead_insignia", "creative_insignia", "bronze_bell",
				"silver_bell", "brass_bell", "lead_bell"), entries.subList(45, 56));
		// The tab's icon must be the steel sheet metal item, and its title string the translation
		// key itself.
		assertSame(ToendallmodsModItems.STEEL_SHEET_METAL.get(), hurry.m_40787_().m_41720_());
		assertEquals("item_group.toendallmods.mod_made_in_a_hurry", hurry.m_40786_().getString());

		// The second tab is fetched by id from the creative tab registry, not through
		// ToendallmodsModTabs.
		CreativeModeTab team = ForgeRegistry.get(Registries.f_279569_).getValue(new ResourceLocation("toendallmods:experimental_team"));
		assertEquals(List.of("coin_press", "coin_template", "coin_ring", "soap_bar", "steel_casing"), team.m_260957_().stream().map(ItemStack::m_41720_).map(Object::toString).toList());
		assertSame(ToendallmodsModItems.RAT.get(), team.m_40787_().m_41720_());
		// With the first tab's id in tabsBefore, this tab is placed after it in the creative menu.
		assertEquals(List.of(ToendallmodsModTabs.MOD_MADE_IN_A_HURRY.getId()), team.tabsBefore);
	}

	@Test
	void soapFluidTypeSourceFlowingAndBlockBelongTogether() {
		SoapFluid source = (SoapFluid) ToendallmodsModFluids.SOAP.get();
		SoapFluid flowing = (SoapFluid) ToendallmodsModFluids.FLOWING_SOAP.get();
		// Source and flowing each name the same source, the same flowing fluid and the same fluid
		// type, so either form leads to the other.
		for (SoapFluid fluid : List.of(source, flowing)) {
			assertSame(source, fluid.m_5613_());
			assertSame(flowing, fluid.m_5615_());
			assertSame(ToendallmodsModFluidTypes.SOAP_TYPE.get(), fluid.getFluidType());
		}
		// The soap block's fluid is the source, not the flowing form.
		assertSame(source, ((LiquidBlock) ToendallmodsModBlocks.SOAP.get()).getFluid());
	}
}
